/*
 * Represents a voice post holding no fields, so all instances are equal and serialize alike
 * through VoicePostMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

// carries no values; the fields are always null or zero
class VoicePostParams : InputType {
  override fun marshaller(): InputFieldMarshaller = VoicePostMarshaller(this)

  override fun equals(other: Any?): Boolean = this === other || other is VoicePostParams

  /**
   * 0.0.hashCode() is 0, so every instance hashes to 0, which is consistent with equals treating
   * all instances as equal.
   */
  override fun hashCode(): Int = 0 + 0.0.hashCode()

  override fun toString(): String = "STVoicePostParams(file_handle=null, metering_levels=null, duration=0.0)"
}
