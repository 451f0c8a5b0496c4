/*
 * Decodes an ItemListModels.Tag from a required type name and a contentType read as a plain
 * string.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class TagMapper2 : Lambda<ItemListModels.Tag>(1), (ResponseReader) -> ItemListModels.Tag {
    override fun invoke(reader: ResponseReader): ItemListModels.Tag {
        val __typename = reader.readString(ItemListModels.Tag.FIELDS[0])!!
        // This contentType uses readString, whereas EdgeMapper and ItemMapper read theirs as a
        // custom scalar.
        val contentType = reader.readString(ItemListModels.Tag.FIELDS[1])
        return ItemListModels.Tag(__typename, contentType)
    }

    companion object {
        @JvmField
        val INSTANCE = TagMapper2()
    }
}
