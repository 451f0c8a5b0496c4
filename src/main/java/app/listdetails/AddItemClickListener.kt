/*
 * Forwards any click on its view to the supplied add callback.
 */
package app.listdetails

import android.view.View

class AddItemClickListener(
    private val onAddClick: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onAddClick.invoke()
    }
}
