/*
 * A LinearLayoutCompat that never consumes touches itself, so events its children leave unhandled
 * go back up to its parent.
 */
package com.facebook.npe.tuned.main.future

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.LinearLayoutCompat

class NoTouchHandlingLinearLayout(context: Context, attributeSet: AttributeSet?) : LinearLayoutCompat(context, attributeSet, 0) {
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
