package app.list.model

/**
 * Data class, so equality and hashCode compare both id and title.
 */
data class ListEntity(val id: String, val title: String)
