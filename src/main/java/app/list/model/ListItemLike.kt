package app.list.model

/**
 * Data access for list items. Items are read back in insertion order, so re-inserting them (OR
 * REPLACE) in a new order reorders them.
 */
interface ListItemLike {
    suspend fun insertItems(items: List<ListItemEntity>)
    suspend fun insertItems(vararg items: ListItemEntity)
    suspend fun updateCheckedStatement(checked: Boolean, itemId: String)
    suspend fun updateTextStatement(text: String, listItemId: String)
    suspend fun deleteItem(listItemId: String)
    suspend fun selectAllListItems(): List<ListItemEntity>
}
