/*
 * One-off outcomes of the list details screen: the list was deleted, or there is no list id.
 */
package app.listdetails

sealed class ListDetailsEffect {
    object ListDeleted : ListDetailsEffect()
    object MissingListId : ListDetailsEffect()
}
