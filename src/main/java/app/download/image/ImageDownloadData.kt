/*
 * Holds where a downloaded image was saved and which format it was detected as.
 */
package app.download.image

import android.net.Uri
import com.facebook.imageformat.ImageFormat

data class ImageDownloadData(
        val fileUri : Uri,
        val format : ImageFormat
)
