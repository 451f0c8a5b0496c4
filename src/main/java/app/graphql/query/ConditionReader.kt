/*
 * Builds a TunedUserDetailsQuery.ProfilePicture from a response reader, with entry 1 handed to
 * UriRecordMapper for asPhoto. A null typename throws NullPointerException through !!.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ConditionReader : Function1<ResponseReader, TunedUserDetailsQuery.ProfilePicture> {
    override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.ProfilePicture {
        return TunedUserDetailsQuery.ProfilePicture(
            __typename = reader.e(TunedUserDetailsQuery.ProfilePicture.FIELDS[0])!!,
            asPhoto = reader.a(TunedUserDetailsQuery.ProfilePicture.FIELDS[1], UriRecordMapper)
        )
    }
}
