package app.list.model

/**
 * Pairs a list with its items; nothing here checks that each item's listId equals list.id.
 */
data class ListWithItems(
    val list: ListEntity,
    val items: List<ListItemEntity>
)
