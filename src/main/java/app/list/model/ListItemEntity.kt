package app.list.model

/**
 * Being a data class, copy(isChecked = …) gives a toggled item with id and listId unchanged.
 */
data class ListItemEntity(val id: String, val listId: String, val content: String, val isChecked: Boolean)
