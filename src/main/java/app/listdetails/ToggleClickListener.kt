/*
 * Turns a click on an item into onToggle with its id and the opposite checked value.
 */
package app.listdetails

import android.view.View

class ToggleClickListener(
    private val item: ListDetailsItemViewState.ListItem,
    private val onToggle: (String, Boolean) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onToggle(item.id, !item.isChecked)
    }
}
