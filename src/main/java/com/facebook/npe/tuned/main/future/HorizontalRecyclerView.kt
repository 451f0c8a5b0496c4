package com.facebook.npe.tuned.main.future

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import app.future.feed.adapter.HorizontalTapListener

class HorizontalRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    private val gestureDetector: GestureDetectorCompat =
        GestureDetectorCompat(context, HorizontalTapListener(this))

    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var viewPager2: ViewPager2? = null

    /**
     * Walks up the ancestors, remembering any SwipeRefreshLayout, and stops at the first
     * ViewPager2. If several refresh layouts lie below the pager, the outermost of them wins.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var parentView = parent
        while (parentView != null) {
            when (parentView) {
                is ViewPager2 -> {
                    viewPager2 = parentView
                    break
                }
                is SwipeRefreshLayout -> {
                    swipeRefreshLayout = parentView
                }
            }
            parentView = parentView.parent
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared so detached views do not hold their old ancestors; the next attach finds them
        // again.
        this.swipeRefreshLayout = null
        this.viewPager2 = null
    }

    /**
     * Always intercepts, so the list takes every touch itself: a drag scrolls it, and
     * HorizontalTapListener hands a tap on to the card under it.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = true

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        super.onTouchEvent(e)

        // Every event goes to the detector, whatever the action.
        gestureDetector.onTouchEvent(e)

        // Keep the enclosing pager and refresh layout from taking over the gesture while it lasts
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                viewPager2?.isUserInputEnabled = false
                swipeRefreshLayout?.isEnabled = false
            }
            // CANCEL must restore the ancestors too, or a gesture taken away mid-way would leave
            // the pager and refresh layout disabled.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                viewPager2?.isUserInputEnabled = true
                swipeRefreshLayout?.isEnabled = true
            }
        }

        // We eat all touch events related to this view
        return true
    }
}
