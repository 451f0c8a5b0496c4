package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an instance of [UpdateRitualFrequencySpace] from the given [ResponseReader].
 */
object PhotoUriReader : (ResponseReader) -> TunedUpdateRitualFrequencyMutation.Update_ritual_frequency_space {
  override fun invoke(reader: ResponseReader): TunedUpdateRitualFrequencyMutation.Update_ritual_frequency_space = TunedUpdateRitualFrequencyMutation.Update_ritual_frequency_space(reader)
}
