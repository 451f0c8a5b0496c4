/*
 * Reply body of an analytics request; success is null when absent.
 */
package com.facebook.npe.tuned.analytics.protocol

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsResponse(
    val success: Boolean? = null
)
