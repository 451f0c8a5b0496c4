package app.graphql.input

import g.c.a.a.l
import g.c.a.a.v.f
import g.c.a.a.v.g_2

data class UserObjectResponseParams(
  val userId: String
) : l {
  /**
   * Builds a new marshaller on each call; it writes only the user_id field.
   */
  fun marshaller(): f = object : f {
    override fun a(writer: g_2) {
      writer.g("user_id", userId)
    }
  }

  override fun toString(): String = "STUserObjectResponseParams(user_id=$userId)"
}
