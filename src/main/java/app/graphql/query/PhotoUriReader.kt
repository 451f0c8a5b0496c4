package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUpdateRitualFrequencyMutation.Update_ritual_frequency_space] through its companion reader. */
object PhotoUriReader : (ResponseReader) -> TunedUpdateRitualFrequencyMutation.Update_ritual_frequency_space {
  override fun invoke(reader: ResponseReader): TunedUpdateRitualFrequencyMutation.Update_ritual_frequency_space = TunedUpdateRitualFrequencyMutation.Update_ritual_frequency_space(reader)
}
