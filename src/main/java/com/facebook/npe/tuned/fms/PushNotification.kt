/*
 * Models a push notification payload in which every field is required and non-null, with the
 * nested params object carrying the optional extras.
 */
package com.facebook.npe.tuned.fms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotification(
    @Json(name = "unread_count") val unreadCount: Int,
    @Json(name = "target_uid") val targetUserId: String,
    @Json(name = "time") val notificationPostTime: Int,
    val type: String,
    val message: String,
    @Json(name = "params") val extraParams: PushNotifExtraParams,
)
