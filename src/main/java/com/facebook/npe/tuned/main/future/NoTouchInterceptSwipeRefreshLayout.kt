package com.facebook.npe.tuned.main.future

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class NoTouchInterceptSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    /**
     * Intercepts touches only while enabled, so a disabled layout leaves every gesture to its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // HorizontalRecyclerView disables this layout on ACTION_DOWN, so during its drags no
        // refresh gesture is intercepted.
        if (isEnabled) {
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }
}
