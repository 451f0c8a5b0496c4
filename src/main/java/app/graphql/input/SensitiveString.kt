/*
 * Wraps a string sent as the sensitive_string_value input field. The marshaller writes the real
 * value, while toString returns a fixed mask and never the value.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class SensitiveString(
  val value: String
): InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("sensitive_string_value", value)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SensitiveString) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "SensitiveString(sensitive_string_value=██)"
  }
}
