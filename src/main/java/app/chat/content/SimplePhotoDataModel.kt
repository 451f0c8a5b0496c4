/*
 * Image URI plus optional pixel size used to compute aspect ratio.
 */
package app.chat.content

import android.net.Uri

data class SimplePhotoDataModel(val uri: Uri?, val width: Float?, val height: Float?)
