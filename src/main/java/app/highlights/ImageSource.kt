/*
 * Models an image as either a drawable resource or a URI with an optional placeholder drawable.
 */
package app.highlights

import android.net.Uri
import androidx.annotation.DrawableRes

sealed class ImageSource {

    data class StaticImage(@DrawableRes val resId: Int) : ImageSource()

    data class RemoteImage(val uri: Uri, @DrawableRes val placeholder: Int? = null) : ImageSource()

}
