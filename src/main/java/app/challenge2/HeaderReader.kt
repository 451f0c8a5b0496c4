package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object HeaderReader : Lambda<LookbackData.Node1>(1), (ResponseReader) -> LookbackData.Node1 {

  override fun invoke(reader: ResponseReader): LookbackData.Node1 = reader.run {
    // Only the first field is required; the other two may be null.
    LookbackData.Node1(
      readString(LookbackData.Node1.responseFields[0])!!,
      readString(LookbackData.Node1.responseFields[1]),
      readString(LookbackData.Node1.responseFields[2])
    )
  }
}
