/*
 * Turns a SignUpUserData into the request's input fields and writes them in a fixed order to the
 * InputFieldWriter it is handed.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SignUpUserInputMarshaller(
  val input: SignUpUserData
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The two IDs are always written. Every other field is written only when it is defined,
    // so an unset field is left out rather than sent as null.
    writer.writeCustom("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.writeCustom("user_id", CustomType.ID, input.userId)
    if (input.firstName.defined) {
      writer.writeString("first_name", input.firstName.value)
    }

    if (input.lastName.defined) {
      writer.writeString("last_name", input.lastName.value)
    }

    if (input.displayName.defined) {
      // displayName is sent under the key name, not display_name.
      writer.writeString("name", input.displayName.value)
    }

    if (input.age.defined) {
      // Age goes out as an integer, and a defined null age is written as null.
      writer.writeInt("age", input.age.value)
    }

    if (input.gender.defined) {
      // Gender goes out as its rawValue string. The safe call turns a defined null into a null
      // field, so gender defined as null gives gender: null.
      writer.writeString("gender", input.gender.value?.rawValue)
    }

    if (input.preferredPronoun.defined) {
      // preferredPronoun reuses the Gender enum, so it takes the same rawValue strings as gender.
      writer.writeString("preferred_pronoun", input.preferredPronoun.value?.rawValue)
    }

    if (input.partnerPhoneNumber.defined) {
      writer.writeString("partner_phone_number", input.partnerPhoneNumber.value)
    }

    if (input.publicKey.defined) {
      writer.writeString("public_key", input.publicKey.value)
    }

    if (input.inviteCode.defined) {
      writer.writeString("invite_code", input.inviteCode.value)
    }
  }
}
