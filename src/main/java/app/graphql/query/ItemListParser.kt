/*
 * Reads a SuggestedHighlight made of its typename and a required list of PostNode items, each
 * parsed by a new PostMapper.
 */
package app.graphql.query

import app.graphql.query.TunedFeedQuery.PostNode
import app.graphql.query.TunedFeedQuery.SuggestedHighlight
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedFeedQuery.SuggestedHighlight data.
 */
internal object ItemListParser : (ResponseReader) -> SuggestedHighlight {
  override fun invoke(reader: ResponseReader): SuggestedHighlight {
    // The list and each entry are forced non-null; a null list or a null post throws, while an
    // empty list passes through.
    return SuggestedHighlight(
        __typename = reader.readString(SuggestedHighlight.FIELDS[0])!!,
        posts = reader.readList(SuggestedHighlight.FIELDS[1]) { reader ->
          reader.readObject<PostNode>(PostMapper())!!
        }!!.map { it!! }
    )
  }
}
