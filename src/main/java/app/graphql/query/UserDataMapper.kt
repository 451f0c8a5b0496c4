package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUserSettingsUpdateMutation.User] through its companion reader. */
object UserDataMapper : (ResponseReader) -> TunedUserSettingsUpdateMutation.User {
  override fun invoke(reader: ResponseReader): TunedUserSettingsUpdateMutation.User = TunedUserSettingsUpdateMutation.User(reader)
}
