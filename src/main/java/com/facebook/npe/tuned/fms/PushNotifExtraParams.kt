/*
 * Holds a push notification's optional extra parameters as nullable strings. The @Json annotations
 * map short wire keys onto these property names, while type keeps its own name.
 */
package com.facebook.npe.tuned.fms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotifExtraParams(
    @Json(name = "j") val jewelNotifId: String?,
    @Json(name = "p") val postId: String?,
    val type: String?,
    @Json(name = "PushNotifId") val pushNotifId: String?,
    @Json(name = "om") val openMood: String?,
    @Json(name = "of") val openFuture: String?,
    @Json(name = "opr") val openPresent: String?,
    @Json(name = "opa") val openPast: String?,
    @Json(name = "omt") val openMoodPresent: String?,
)
