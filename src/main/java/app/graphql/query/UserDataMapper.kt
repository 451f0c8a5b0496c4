package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each index must match the order of User.FIELDS. A missing __typename throws at the !!, while
 * every other field may be null.
 */
object UserDataMapper : (ResponseReader) -> TunedUserSettingsUpdateMutation.User {
  override fun invoke(reader: ResponseReader): TunedUserSettingsUpdateMutation.User = TunedUserSettingsUpdateMutation.User(reader)
}
