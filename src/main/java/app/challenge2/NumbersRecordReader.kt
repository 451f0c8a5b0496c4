/*
 * Builds a NumbersRecord from NumbersRecord.FIELDS 0 to 3. It reads price and original_size_bytes
 * as integers and discount_percentage as a double, and only __typename is forced non-null, so a
 * missing one throws.
 */
package app.challenge2

import app.challenge2.BasicFeedPost.NumbersRecord
import app.challenge2.ResponseReader

object NumbersRecordReader : (ResponseReader) -> NumbersRecord {
    override fun invoke(reader: ResponseReader): NumbersRecord {
        return NumbersRecord(
            __typename = reader.readString(NumbersRecord.FIELDS[0])!!,
            price = reader.readInt(NumbersRecord.FIELDS[1]),
            original_size_bytes = reader.readInt(NumbersRecord.FIELDS[2]),
            discount_percentage = reader.readDouble(NumbersRecord.FIELDS[3])
        )
    }
}
