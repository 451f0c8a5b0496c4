/*
 * Holds the fields read from an upload response; any key that is absent is left null.
 */
package com.facebook.npe.tuned.upload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaUploadResult(
  @Json(name = "id") val videoId: String?,
  @Json(name = "cdn_uri") val videoCdnUri: String?,
  @Json(name = "h") val photoUri: String?
)
