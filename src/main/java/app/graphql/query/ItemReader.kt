/*
 * Builds TunedUserDetailsQuery.ViewersPartner from a reader, reading the partner's id as a String
 * custom type and its nested profilePicture through SongMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ItemReader : Function1<ResponseReader, TunedUserDetailsQuery.ViewersPartner> {
    override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.ViewersPartner {
        // Fields are taken by index from FIELDS entries 0 to 5. Only the typename is forced
        // non-null with !!, and entry 1 must be a CustomTypeField or the cast throws
        // ClassCastException.
        return TunedUserDetailsQuery.ViewersPartner(
            __typename = reader.e(TunedUserDetailsQuery.ViewersPartner.FIELDS[0])!!,
            id = reader.readCustomType<String>(TunedUserDetailsQuery.ViewersPartner.FIELDS[1] as ResponseField.CustomTypeField),
            nickName = reader.e(TunedUserDetailsQuery.ViewersPartner.FIELDS[2]),
            name = reader.e(TunedUserDetailsQuery.ViewersPartner.FIELDS[3]),
            partnerPhoneNumber = reader.e(TunedUserDetailsQuery.ViewersPartner.FIELDS[4]),
            profilePicture = reader.c(TunedUserDetailsQuery.ViewersPartner.FIELDS[5], SongMapper)
        )
    }
}
