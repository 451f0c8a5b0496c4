/*
 * Screen state: a loading flag, plus the rows to show once loaded.
 */
package app.listdetails

data class ListDetailsFragmentViewState(
    val isLoading: Boolean = true,
    val items: List<ListDetailsItemViewState> = emptyList()
)
