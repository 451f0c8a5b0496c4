/*
 * Wraps one file handle as a GraphQL input object whose marshaller writes it under file_handle.
 * Equality and hashing depend only on that handle, so two instances with the same handle compare
 * equal.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ChallengePhotoResponseParams(
  val fileHandle: String
): InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("file_handle", fileHandle)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChallengePhotoResponseParams) return false
    if (fileHandle != other.fileHandle) return false
    return true
  }

  override fun hashCode(): Int {
    return fileHandle.hashCode()
  }

  override fun toString(): String {
    return "STChallengePhotoResponseParams(file_handle=$fileHandle)"
  }
}
