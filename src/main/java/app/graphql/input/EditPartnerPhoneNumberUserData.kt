package app.graphql.input

import g.c.a.a.l

/**
 * partner_phone_number is written as a plain string, the two ids as ID.
 */
data class EditPartnerPhoneNumberUserData(
  val client_mutation_id: String,
  val user_id: String,
  val partner_phone_number: String
) : l
