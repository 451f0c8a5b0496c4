package app.listdetails

import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper

class DragStartTouchListener(val holder: ListDetailsViewHolder.ItemViewHolder, val helper: ItemTouchHelper) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Starts dragging this holder as soon as it is touched, with the same checks the helper does before a drag.
                helper.startDrag(holder)

                // Down is consumed whether or not a drag started; other actions return false so
                // the view handles them.
                true
            }
            else -> false
        }
    }
}
