package app.list.model

/**
 * Marker interface with no members; ListEntity as shown does not implement it.
 */
interface ListLike
