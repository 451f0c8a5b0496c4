// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.Image (not served here): one rendition.
package com.giphy.sdk.core.models

data class Image(val gifUrl: String?)
