package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class SignUpUserInputMarshaller(
  val input: SignUpUserData
) : f {
  override fun a(writer: g_2) {
    // The two IDs are always written. Every other field is written only when its b flag is true,
    // so an unset field is left out rather than sent as null.
    writer.e("client_mutation_id", CustomType.ID, input.client_mutation_id)
    writer.e("user_id", CustomType.ID, input.user_id)
    if (input.first_name.b) {
      writer.g("first_name", input.first_name.a)
    }

    if (input.last_name.b) {
      writer.g("last_name", input.last_name.a)
    }

    if (input.name.b) {
      writer.g("name", input.name.a)
    }

    if (input.age.b) {
      writer.a("age", input.age.a)
    }

    if (input.gender.b) {
      // Gender and pronoun are sent as their rawValue, and a null enum is written as null.
      writer.g("gender", input.gender.a?.rawValue)
    }

    if (input.preferred_pronoun.b) {
      writer.g("preferred_pronoun", input.preferred_pronoun.a?.rawValue)
    }

    if (input.partner_phone_number.b) {
      writer.g("partner_phone_number", input.partner_phone_number.a)
    }

    if (input.public_key.b) {
      writer.g("public_key", input.public_key.a)
    }

    if (input.invite_code.b) {
      writer.g("invite_code", input.invite_code.a)
    }
  }
}
