package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object PostNodeReader : Lambda<HighlightData.Node>(1), (ResponseReader) -> HighlightData.Node {

  override fun invoke(reader: ResponseReader): HighlightData.Node = reader.run {
    // Both the first field and the BasicFeedPost fragment are required; a null throws.
    HighlightData.Node(
      readString(HighlightData.Node.FIELDS[0])!!,
      HighlightData.Node.Fragments(
        readFragment(HighlightData.Node.Fragments.FIELDS[0], SettingsReader)!!
      )
    )
  }
}
