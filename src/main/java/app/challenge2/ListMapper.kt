/*
 * Decodes an ItemListModels.ItemList from a type name and a list whose elements are each read by
 * ListEntryReadMapper.INSTANCE.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ListMapper : Lambda<ItemListModels.ItemList>(1), (ResponseReader) -> ItemListModels.ItemList {
    override fun invoke(reader: ResponseReader): ItemListModels.ItemList {
        val __typename = reader.readString(ItemListModels.ItemList.FIELDS[0])!!
        // A null list or any null entry throws NullPointerException; an empty list gives an empty
        // current.
        val current = reader.readList(ItemListModels.ItemList.FIELDS[1], ListEntryReadMapper.INSTANCE)!!.map { it!! }
        return ItemListModels.ItemList(__typename, current)
    }

    companion object {
        @JvmField
        val INSTANCE = ListMapper()
    }
}
