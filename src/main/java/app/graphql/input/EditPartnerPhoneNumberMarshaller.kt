package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

/**
 * Every field is non-optional, so all three are always written.
 */
class EditPartnerPhoneNumberMarshaller(val data: EditPartnerPhoneNumberUserData) : f {
  override fun a(writer: g_2) {
    writer.e("client_mutation_id", CustomType.ID, data.client_mutation_id)

    writer.e("user_id", CustomType.ID, data.user_id)

    writer.g("partner_phone_number", data.partner_phone_number)
  }
}
