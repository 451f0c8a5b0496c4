package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object PartnerMoodReader : Lambda<LookbackData.Node1>(1), (ResponseReader.ListItemReader) -> LookbackData.Node1 {

  /**
   * Reads one list element as a LookbackData.Node1 via HeaderReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): LookbackData.Node1 = reader.readObject(HeaderReader)
}
