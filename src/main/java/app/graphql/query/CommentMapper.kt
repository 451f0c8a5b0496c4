/*
 * Builds a Node from a response reader: the __typename string plus one fragment read through
 * SettingsMapper. Both reads are forced with !!, so a null value throws instead of producing a
 * partial Node.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object CommentMapper : (ResponseReader) -> Node {
  override fun invoke(reader: ResponseReader): Node {
    return Node(
        typename = reader.readString(Node.RESPONSE_FIELDS[0])!!,
        fragments = Node.Fragments(
            commentFragment = reader.readFragment<NotificationInfo>(
                Node.Fragments.RESPONSE_FIELDS[0],
                SettingsMapper
            )!!
        )
    )
  }
}
