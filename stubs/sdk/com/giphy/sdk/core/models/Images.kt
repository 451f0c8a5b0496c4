// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.Images (not served here): a media's renditions.
package com.giphy.sdk.core.models

data class Images(val original: Image?, val fixedHeight: Image?)
