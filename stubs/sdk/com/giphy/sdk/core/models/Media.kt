// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.Media (not served here): a picked GIF or sticker.
package com.giphy.sdk.core.models

data class Media(val id: String, val images: Images?, val isSticker: Boolean = false)
