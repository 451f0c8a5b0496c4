/*
 * Reads one list element as an object and parses it with PostNodeReader, so each list item becomes
 * a PostNode.
 */
package app.challenge2

import app.challenge2.ResponseReader
import app.challenge2.PostNode
import kotlin.jvm.internal.Lambda

object ProfilePictureReader : Lambda<PostNode>(1), (ResponseReader.ListItemReader) -> PostNode {

  override fun invoke(reader: ResponseReader.ListItemReader): PostNode = reader.readObject(PostNodeReader)
}
