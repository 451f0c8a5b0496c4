package app.list.model

/**
 * Pairs a list with its items; nothing here checks that each item's listId equals listEntity.id.
 */
data class ListWithItems(
    val listEntity: ListEntity,
    val items: List<ListItemEntity>
)
