/*
 * Reads a HighlightNode whose content lives entirely in the HighlightData fragment, which
 * HighlightDataParser parses.
 */
package app.graphql.query

import app.graphql.query.TunedFeedQuery.HighlightNode
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedFeedQuery.HighlightNode data.
 */
internal object MetaPayloadParser : (ResponseReader) -> HighlightNode {
  override fun invoke(reader: ResponseReader): HighlightNode {
    // The typename and the fragment are both asserted non-null, so a missing one throws.
    return HighlightNode(
        __typename = reader.readString(HighlightNode.FIELDS[0])!!,
        fragments = HighlightNode.Fragments(
            highlightData = reader.readFragment(HighlightNode.Fragments.FIELDS[0], HighlightDataParser)!!
        )
    )
  }
}
