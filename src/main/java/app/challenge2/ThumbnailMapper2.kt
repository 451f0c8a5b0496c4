/*
 * Builds BasicFeedPost.CoverArt from CoverArt.FIELDS indices 0 to 3 of a ResponseReader. It reads
 * a required typename, an optional id and Uri from custom-typed fields, and a nested asset object
 * that is handed to GsaAssetReader.INSTANCE.
 */
package app.challenge2

import android.net.Uri
import app.challenge2.BasicFeedPost.CoverArt
import app.challenge2.BasicFeedPost.GsaAsset
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ThumbnailMapper2 : Lambda<BasicFeedPost.CoverArt>(1), Function1<ResponseReader, BasicFeedPost.CoverArt> {

    override fun invoke(reader: ResponseReader): BasicFeedPost.CoverArt {
        val typename = reader.e(BasicFeedPost.CoverArt.FIELDS.get(0))!!
        val id: String? =
            reader.readCustomType<String>(BasicFeedPost.CoverArt.Companion.FIELDS[1] as ResponseField.CustomTypeField)
        val uri: Uri? =
            reader.readCustomType<Uri>(BasicFeedPost.CoverArt.Companion.FIELDS[2] as ResponseField.CustomTypeField)
        val gsaCollection: GsaAsset? = reader.c(BasicFeedPost.CoverArt.Companion.FIELDS[3], GsaAssetReader.INSTANCE)
        return CoverArt(typename, id, uri, gsaCollection)
    }

    companion object {
        @JvmField
        val INSTANCE = ThumbnailMapper2()
    }
}
