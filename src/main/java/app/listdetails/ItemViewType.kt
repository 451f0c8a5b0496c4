/*
 * Row kinds whose ordinal values serve as the adapter's view type ints.
 */
package app.listdetails

internal enum class ItemViewType {
    Title, ListItem, Add
}
