/*
 * Builds a PostNode from its required type string and a fragment parsed by MomentFragmentReader,
 * wrapped in PostNode.Fragments. A missing fragment throws NullPointerException.
 */
package app.challenge2

import app.challenge2.ResponseReader
import app.challenge2.PostNode
import kotlin.jvm.internal.Lambda

object PostNodeReader : Lambda<PostNode>(1), (ResponseReader) -> PostNode {

  override fun invoke(reader: ResponseReader): PostNode = reader.run {
    PostNode(
      readString(PostNode.RESPONSE_FIELDS[0])!!,
      PostNode.Fragments(
        readFragment(PostNode.Fragments.RESPONSE_FIELDS[0], MomentFragmentReader)!!
      )
    )
  }
}
