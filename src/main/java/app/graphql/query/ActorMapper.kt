package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUserSettingsUpdateMutation.Partner] through its companion reader. */
object ActorMapper : (ResponseReader) -> TunedUserSettingsUpdateMutation.Partner {
  override fun invoke(reader: ResponseReader): TunedUserSettingsUpdateMutation.Partner = TunedUserSettingsUpdateMutation.Partner(reader)
}
