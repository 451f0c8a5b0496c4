/*
 * Reads one Partner from a response by reading FIELDS entries 0 to 2 in order: __typename is
 * required and throws if null, nickname may be null, and profile_picture is read by ItemReader2.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ActorMapper : (ResponseReader) -> TunedUserSettingsUpdateMutation.Partner {
  override operator fun invoke(p1: ResponseReader): TunedUserSettingsUpdateMutation.Partner {
    return TunedUserSettingsUpdateMutation.Partner(
        __typename = p1.readString(TunedUserSettingsUpdateMutation.Partner.FIELDS[0])!!,
        nickname = p1.readString(TunedUserSettingsUpdateMutation.Partner.FIELDS[1]),
        profile_picture = p1.readObject<TunedUserSettingsUpdateMutation.Actor>(TunedUserSettingsUpdateMutation.Partner.FIELDS[2],
            ItemReader2)
        )
  }
}
