/*
 * List-element adapter that reads each item's object with MetaPayloadParser, giving one
 * HighlightNode per entry.
 */
package app.graphql.query

import app.graphql.query.TunedFeedQuery.HighlightNode
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedFeedQuery.HighlightNode list items.
 */
internal object MetaParser : (ResponseReader.ListItemReader) -> HighlightNode {
  override fun invoke(reader: ResponseReader.ListItemReader): HighlightNode {
    return reader.readObject(MetaPayloadParser)
  }
}
