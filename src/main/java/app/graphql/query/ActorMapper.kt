package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Partner from three fields read by position: 0 __typename, 1 nickname, 2 profile_picture.
 */
object ActorMapper : (ResponseReader) -> TunedUserSettingsUpdateMutation.Partner {
  override fun invoke(reader: ResponseReader): TunedUserSettingsUpdateMutation.Partner = TunedUserSettingsUpdateMutation.Partner(reader)
}
