package app.graphql.input

import g.c.a.a.k
import g.c.a.a.l

/**
 * Only client_mutation_id and user_id must be given, and every other field has a default.
 */
data class SignUpUserData(
  val client_mutation_id: String,
  val user_id: String,
  val first_name: k<String> = k(null, false),
  val last_name: k<String> = k(null, false),
  val name: k<String> = k(null, false),
  val age: k<Int> = k(null, false),
  val gender: k<Gender> = k(null, false),
  val preferred_pronoun: k<Pronoun> = k(null, false),
  val partner_phone_number: k<String> = k(null, false),
  val public_key: k<String> = k(null, false),
  val invite_code: k<String> = k(null, false)
) : l
