package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ItemListReader : Lambda<LookbackData.Lookback_partner_moods>(1), (ResponseReader) -> LookbackData.Lookback_partner_moods {

  override fun invoke(reader: ResponseReader): LookbackData.Lookback_partner_moods = reader.run {
    // The list and every element in it must be non-null, else NullPointerException.
    LookbackData.Lookback_partner_moods(
      readString(LookbackData.Lookback_partner_moods.responseFields[0])!!,
      readList(LookbackData.Lookback_partner_moods.responseFields[1], PartnerMoodReader)!!.map { it!! }
    )
  }
}
