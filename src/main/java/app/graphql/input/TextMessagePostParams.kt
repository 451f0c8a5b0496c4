/*
 * Wraps one required text message as a GraphQL input object that TextMessageMarshaller serializes.
 * Equality and hashing use only that string.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class TextMessagePostParams(
  val textMessage: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = TextMessageMarshaller(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextMessagePostParams) return false
    return textMessage == other.textMessage
  }

  /**
   * Equal messages give equal hashes, which matches equals.
   */
  override fun hashCode(): Int {
    val result = textMessage.hashCode()
    return result
  }

  override fun toString(): String = "STTextMessagePostParams(text_message=$textMessage)"
}
