/*
 * Maps a response object to ItemListModels.Link, reading a required type name and a url stored as
 * a custom scalar that the reader yields as a String.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class LinkMapper3 : Lambda<ItemListModels.Link>(1), (ResponseReader) -> ItemListModels.Link {
    override fun invoke(reader: ResponseReader): ItemListModels.Link {
        val __typename = reader.readString(ItemListModels.Link.FIELDS[0])!!
        // The cast to CustomTypeField is needed because readCustomType accepts only that field
        // subtype.
        val url = reader.readCustomType<String>(ItemListModels.Link.FIELDS[1] as ResponseField.CustomTypeField)
        return ItemListModels.Link(__typename, url)
    }

    companion object {
        @JvmField
        val INSTANCE = LinkMapper3()
    }
}
