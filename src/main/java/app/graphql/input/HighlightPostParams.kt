package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

// carries no values; the highlight id is always written as null
class HighlightPostParams : InputType {
  override fun marshaller(): InputFieldMarshaller = HighlightPostMarshaller(this)

  /**
   * All instances compare equal, matching the constant hash code of zero.
   */
  override fun equals(other: Any?): Boolean = this === other || other is HighlightPostParams

  override fun hashCode(): Int = 0

  override fun toString(): String = "STHighlightPostParams(highlight_id=null)"
}
