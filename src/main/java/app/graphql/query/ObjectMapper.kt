/*
 * Adapts the reader-based factory of fragment.Summary to the mapper function shape that ItemMapper
 * passes to readFragment.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectMapper : Function1<ResponseReader, fragment.Summary> {
    override fun invoke(reader: ResponseReader): fragment.Summary {
        return fragment.Summary.invoke(reader)
    }
}
