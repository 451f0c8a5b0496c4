/*
 * Reads one PromptCard list item by passing ItemFieldReader to the list reader. The cast throws if
 * the result is null or another type.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object NodeReader2 : Function1<ResponseReader.ListItemReader, TunedFeedQuery.PromptCard> {
    override fun invoke(reader: ResponseReader.ListItemReader): TunedFeedQuery.PromptCard {
        return reader.k(ItemFieldReader) as TunedFeedQuery.PromptCard
    }
}
