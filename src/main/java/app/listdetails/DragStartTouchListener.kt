package app.listdetails

import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper

class DragStartTouchListener(val holder: ListDetailsViewHolder.ListItemViewHolder, val helper: ItemTouchHelper) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Starts dragging this holder as soon as it is touched, with the same checks the helper does before a drag.
                // 0xff0000 masks the drag flags of the movement flags.
                if (helper.m.e(helper.r, holder) and 0xff0000 == 0) {
                    Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled")
                } else if (holder.itemView.parent === helper.r) {
                    // Any earlier tracker is recycled before a new one replaces it.
                    if (helper.t != null) {
                        helper.t.recycle()
                    }
                    helper.t = VelocityTracker.obtain()
                    // Both are reset to zero before the drag state is entered.
                    helper.i = 0f
                    helper.h = 0f
                    helper.r(holder, ItemTouchHelper.ACTION_STATE_DRAG)
                } else {
                    Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of " + "the RecyclerView which is controlled by this ItemTouchHelper.")
                }

                // Down is consumed whether or not a drag started; other actions return false so
                // the view handles them.
                true
            }
            else -> false
        }
    }
}
