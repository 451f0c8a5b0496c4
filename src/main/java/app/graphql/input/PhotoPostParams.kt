/*
 * Holds the optional fields for posting a photo as a GraphQL input object and hands serialization
 * to FileUploadMarshaller. equals, hashCode and toString all use the four Input wrappers, not
 * their raw values.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Each field defaults to Input.absent(), so callers pass only the fields they set and the rest
 * share that one default.
 */
class PhotoPostParams(
  val fileHandle: Input<String> = Input.absent(),
  val fileUrl: Input<String> = Input.absent(),
  val isPrivacyFilterEnabled: Input<Boolean> = Input.absent(),
  val creationTime: Input<Int> = Input.absent()
) : InputType {
  /**
   * A new marshaller wrapping this instance is created on every call.
   */
  override fun marshaller(): InputFieldMarshaller = FileUploadMarshaller(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoPostParams) return false
    return fileHandle == other.fileHandle
           && fileUrl == other.fileUrl
           && isPrivacyFilterEnabled == other.isPrivacyFilterEnabled
           && creationTime == other.creationTime
  }

  /**
   * Combines the four Input hashes with the multiplier 31, in the same field order equals
   * compares, so equal instances hash equally.
   */
  override fun hashCode(): Int {
    var result = fileHandle.hashCode()
    result = 31 * result + fileUrl.hashCode()
    result = 31 * result + isPrivacyFilterEnabled.hashCode()
    result = 31 * result + creationTime.hashCode()
    return result
  }

  override fun toString(): String =
      "STPhotoPostParams(file_handle=$fileHandle, file_url=$fileUrl, is_privacy_filter_enabled=$isPrivacyFilterEnabled, creation_time=$creationTime)"
}
