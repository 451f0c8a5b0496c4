/*
 * Builds an EditPartnerPhoneNumberUser from a response reader by handing the three entries of that
 * type's RESPONSE_FIELDS, in index order, to reader calls and passing the results straight to the
 * constructor; the third entry is decoded with SongReader.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CustomTypeMapper2 : Function1<ResponseReader, TunedEditPartnerPhoneNumberMutation.EditPartnerPhoneNumberUser> {
    override operator fun invoke(p1: ResponseReader): TunedEditPartnerPhoneNumberMutation.EditPartnerPhoneNumberUser {
        var reader = p1
        // The first value is forced non-null with !!, so a null there throws instead of building
        // an object, while the custom-type value at index 1 may stay null.
        return TunedEditPartnerPhoneNumberMutation.EditPartnerPhoneNumberUser(

            reader.e(TunedEditPartnerPhoneNumberMutation.EditPartnerPhoneNumberUser.Companion.RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(TunedEditPartnerPhoneNumberMutation.EditPartnerPhoneNumberUser.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            reader.c<TunedEditPartnerPhoneNumberMutation.User>(TunedEditPartnerPhoneNumberMutation.EditPartnerPhoneNumberUser.Companion.RESPONSE_FIELDS[2], SongReader)

        )

    }
}
