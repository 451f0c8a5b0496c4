/*
 * Wraps one user id as GraphQL input and serializes it through an inline marshaller that writes
 * user_id as a plain string, not through the ID custom type.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class UserObjectResponseParams(
  val userId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("user_id", userId)
    }
  }

  override fun toString(): String = "STUserObjectResponseParams(user_id=$userId)"
}
