package app.graphql.input

import g.c.a.a.k
import g.c.a.a.l

/**
 * Each field defaults to k(null, false), so callers pass only the fields they set and the rest
 * share that one default.
 */
class PhotoPostParams(
  val fileHandle: k<String> = k(null, false),
  val fileUrl: k<String> = k(null, false),
  val isPrivacyFilterEnabled: k<Boolean> = k(null, false),
  val creationTime: k<Int> = k(null, false)
) : l {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoPostParams) return false
    return fileHandle == other.fileHandle
           && fileUrl == other.fileUrl
           && isPrivacyFilterEnabled == other.isPrivacyFilterEnabled
           && creationTime == other.creationTime
  }

  /**
   * Combines the same four fields that equals compares, so equal params always hash equally.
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
