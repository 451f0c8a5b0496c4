/*
 * Serializes EditPartnerPhoneNumberUserData into three always-written GraphQL input fields, with
 * the two identifiers sent as the custom ID scalar and the phone number as a string.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class EditPartnerPhoneNumberMarshaller(val data: EditPartnerPhoneNumberUserData) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, data.client_mutation_id)

    writer.writeCustom("user_id", CustomType.ID, data.user_id)

    writer.writeString("partner_phone_number", data.partner_phone_number)
  }
}
