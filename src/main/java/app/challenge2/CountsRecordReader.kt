/*
 * Builds a CountsRecord from FIELDS 0 to 2. It forces __typename non-null and passes item_count
 * and completed_item_count from readInt through unchecked.
 */
package app.challenge2

import app.challenge2.BasicFeedPost.CountsRecord
import app.challenge2.ResponseReader

object CountsRecordReader : (ResponseReader) -> CountsRecord {
    override fun invoke(reader: ResponseReader): CountsRecord {
        return CountsRecord(
            __typename = reader.readString(CountsRecord.FIELDS[0])!!,
            item_count = reader.readInt(CountsRecord.FIELDS[1]),
            completed_item_count = reader.readInt(CountsRecord.FIELDS[2])
        )
    }
}
