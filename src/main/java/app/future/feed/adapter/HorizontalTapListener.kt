/*
 * Turns a single tap on the horizontal list into clicks: every child whose hit rectangle contains
 * the tap point gets performClick, then the list itself does.
 */
package app.future.feed.adapter

import android.graphics.Rect
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import com.facebook.npe.tuned.main.future.HorizontalRecyclerView

class HorizontalTapListener(private val recyclerView: HorizontalRecyclerView) : GestureDetector.SimpleOnGestureListener()
{
    override fun onSingleTapUp(e: MotionEvent?): Boolean
    {
        Log.d("HorizontalTapListener", "onSingleTapUp: happened")
        for (child: View in recyclerView.children)
        {
            val localVisibleRect = Rect()
            // getHitRect gives the child's bounds in its parent's coordinates, the space the tap
            // point is compared in.
            child.getHitRect(localVisibleRect)
            if (localVisibleRect.contains(e!!.x.toInt(), e.y.toInt()))
            {
                child.performClick()
            }
        }

        recyclerView.performClick()
        return super.onSingleTapUp(e)
    }
}
