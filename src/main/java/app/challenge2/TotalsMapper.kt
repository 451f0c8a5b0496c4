/*
 * Builds BasicFeedPost.Totals from a required string and two nullable integers read by index from
 * Totals.FIELDS; a missing string throws through !!.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object TotalsMapper : (ResponseReader) -> BasicFeedPost.Totals {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Totals {
        val fields = BasicFeedPost.Totals.FIELDS
        return BasicFeedPost.Totals(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1]),
            reader.readInt(fields[2])
        )
    }
}
