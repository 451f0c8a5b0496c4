/*
 * Row models for the list details screen: a title, an editable checklist item, and a single add
 * row.
 */
package app.listdetails

import java.util.UUID

sealed class ListDetailsItemViewState {
    data class ListTitle(val title: String) : ListDetailsItemViewState()

    data class ListItem(
        val id: String = UUID.randomUUID().toString(),
        val value: String = "",
        val isChecked: Boolean = false
    ) : ListDetailsItemViewState()

    object AddListItem : ListDetailsItemViewState()
}
