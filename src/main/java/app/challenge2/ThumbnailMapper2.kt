package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ThumbnailMapper2 : Lambda<BasicFeedPost.Cover_art>(1), Function1<ResponseReader, BasicFeedPost.Cover_art> {

    override fun invoke(reader: ResponseReader): BasicFeedPost.Cover_art {
        val typename = reader.readString(BasicFeedPost.Cover_art.FIELDS.get(0))!!
        // Each cast assumes the entry at that index is a CustomTypeField. Reordering
        // BasicFeedPost.Cover_art.FIELDS turns this into a ClassCastException at parse time.
        val id: String? =
            reader.readCustomType<String>(BasicFeedPost.Cover_art.FIELDS[1] as ResponseField.CustomTypeField)
        val uri: Uri? =
            reader.readCustomType<Uri>(BasicFeedPost.Cover_art.FIELDS[2] as ResponseField.CustomTypeField)
        // The nested asset is parsed by SummaryMapper and may be null.
        val gsaCollection: BasicFeedPost.Dimension? = reader.readObject(BasicFeedPost.Cover_art.FIELDS[3], SummaryMapper)
        return BasicFeedPost.Cover_art(typename, id, uri, gsaCollection)
    }

    companion object {
        @JvmField
        val INSTANCE = ThumbnailMapper2()
    }
}
