/*
 * Turns a ResponseReader into a BasicFeedPost.Song by reading Song.FIELDS positions 0 to 2: a
 * required typename, an optional song name, and an optional Uri from a custom-typed field.
 */
package app.challenge2

import android.net.Uri
import app.challenge2.BasicFeedPost.Song
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MediaAssetMapper : Lambda<BasicFeedPost.Song>(1), Function1<ResponseReader, BasicFeedPost.Song> {

    override fun invoke(reader: ResponseReader): BasicFeedPost.Song {
        val typename: ResponseField = Song.FIELDS.get(0)
        val typenameValue = reader.readString(typename)!!
        val songName = reader.readString(Song.FIELDS.get(1))
        // Song.FIELDS[2] must be a CustomTypeField or the cast fails; a null result is passed
        // through as a null redirect Uri.
        val songRedirectUrl: Uri? = reader.readCustomType<Uri>(Song.FIELDS[2] as ResponseField.CustomTypeField)
        return Song(typenameValue, songName, songRedirectUrl)
    }

    companion object {
        @JvmField
        val INSTANCE = MediaAssetMapper()
    }
}
