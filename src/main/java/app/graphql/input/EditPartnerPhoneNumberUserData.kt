/*
 * Holds three required strings, a mutation ID, a user ID and a partner phone number; marshaller()
 * passes this object to EditPartnerPhoneNumberMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EditPartnerPhoneNumberUserData(
  val client_mutation_id: String,
  val user_id: String,
  val partner_phone_number: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = EditPartnerPhoneNumberMarshaller(this)
}
