package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ProfilePictureReader : Lambda<HighlightData.Node>(1), (ResponseReader.ListItemReader) -> HighlightData.Node {

  /**
   * Reads one list element as a HighlightData.Node via PostNodeReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): HighlightData.Node = reader.readObject(PostNodeReader)
}
