/*
 * Builds a FeedPostItem from a response reader, reading paginationId and parsing its single
 * fragment with BasicPostMapper; a null for either throws.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ListFieldMapper2 : (ResponseReader) -> FeedPostItem {
  override fun invoke(reader: ResponseReader): FeedPostItem {
    return FeedPostItem(
      paginationId = reader.e(FeedPostItem.FIELDS[0])!!,
      fragments = FeedPostItem.Fragments(
        reader.a(FeedPostItem.Fragments.FIELDS[0], BasicPostMapper)!!
      )
    )
  }
}
