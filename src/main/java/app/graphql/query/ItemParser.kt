/*
 * Lets a list reader parse each element as a SuggestedHighlight by passing that element's object
 * reader to ItemListParser.
 */
package app.graphql.query

import app.graphql.query.TunedFeedQuery.SuggestedHighlight
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedFeedQuery.SuggestedHighlight list items.
 */
internal object ItemParser : (ResponseReader.ListItemReader) -> SuggestedHighlight {
  override fun invoke(reader: ResponseReader.ListItemReader): SuggestedHighlight {
    return reader.readObject(ItemListParser)
  }
}
