/*
 * Events for the list details screen. Only ListLoaded requires a payload, while the two data
 * classes default theirs to null.
 */
package app.listdetails

import app.list.model.ListWithItems

sealed class ListDetailsEvent {
  object Idle : ListDetailsEvent()
  object Loading : ListDetailsEvent()

  class ListLoaded(val listWithItems: ListWithItems): ListDetailsEvent()
  data class ListOrderUpdated(val updatedList: ListWithItems? = null) : ListDetailsEvent()
  data class DeleteListItem(val id: String? = null) : ListDetailsEvent()
}
