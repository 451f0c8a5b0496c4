package app.list.model

/**
 * Marker interface with no members; ListItemEntity as shown does not implement it.
 */
interface ListItemLike
