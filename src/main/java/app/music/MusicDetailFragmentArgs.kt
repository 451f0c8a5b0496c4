/*
 * Rebuilds the detail screen's navigation arguments from a Bundle, and throws unless it holds a
 * non-null "track" entry of type SpotifyTrack.
 */
package app.music

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.facebook.npe.tuned.spotify.SpotifyTrack
import java.io.Serializable

data class MusicDetailFragmentArgs(val track: SpotifyTrack) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MusicDetailFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel the SpotifyTrack
            // with this app's classes.
            bundle.classLoader = MusicDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("track")) {
                throw IllegalArgumentException("Required argument \"track\" is missing and does not have an android:defaultValue")
            }
            // If SpotifyTrack is neither Parcelable nor Serializable, this throws
            // UnsupportedOperationException before any value is read.
            if (!Parcelable::class.java.isAssignableFrom(SpotifyTrack::class.java) &&
                !Serializable::class.java.isAssignableFrom(SpotifyTrack::class.java)
            ) {
                throw UnsupportedOperationException(SpotifyTrack::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val track = bundle.get("track") as SpotifyTrack?
                    ?: throw IllegalArgumentException("Argument \"track\" is marked as non-null but was passed a null value.")
            return MusicDetailFragmentArgs(track)
        }
    }
}
