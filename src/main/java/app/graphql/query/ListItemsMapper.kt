/*
 * Builds Highlights from a response reader, decoding the list field with HighlightNodeReader; the
 * first value, the list and each of its elements are forced with !!, so any null throws.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ListItemsMapper : Function1<ResponseReader, TunedFeedQuery.Highlights> {
    override operator fun invoke(p1: ResponseReader): TunedFeedQuery.Highlights {
        var reader = p1
        return TunedFeedQuery.Highlights(

            reader.e(TunedFeedQuery.Highlights.Companion.FIELDS[0])!!,
            reader.f<TunedFeedQuery.HighlightNode>(
                TunedFeedQuery.Highlights.FIELDS[1],
                HighlightNodeReader)!!.map { it!! }
        )

    }
}
