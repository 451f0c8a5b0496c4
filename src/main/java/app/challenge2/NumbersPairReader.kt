/*
 * Builds an Extra from Extra.FIELDS 0 to 3. It reads auction_price and current_size_bytes with
 * readInt and sale_percentage with readDouble, and only __typename is forced non-null.
 */
package app.challenge2

import app.challenge2.BadgeData.Extra
import app.challenge2.ResponseReader

object NumbersPairReader : (ResponseReader) -> Extra {
    override fun invoke(reader: ResponseReader): Extra {
        return Extra(
            __typename = reader.readString(Extra.FIELDS[0])!!,
            auction_price = reader.readInt(Extra.FIELDS[1]),
            current_size_bytes = reader.readInt(Extra.FIELDS[2]),
            sale_percentage = reader.readDouble(Extra.FIELDS[3])
        )
    }
}
