/*
 * Draws a rounded-rectangle outline over the whole view with a 4 dp stroke and 61 dp corners. The
 * rectangle is built once: in the constructor if layout is already complete, otherwise by a layout
 * listener that removes itself after the first pass. onDraw only reads it, so it has to exist
 * before the first draw.
 */
package com.facebook.npe.tuned.main.feedsystem.present

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class StatusDetailsGradient(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val strokeWidth = 4.dp
    /**
     * The stroke straddles its path, so insetting by half keeps it inside the view: at density 2
     * the stroke is 8 px and the inset 4 px, so a 100 px wide view gets edges at 4 and 96.
     */
    private val halfStrokeWidth = strokeWidth / 2

    val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@StatusDetailsGradient.strokeWidth
    }

    private lateinit var rect: RectF

    init {
        if (isLaidOut && !isLayoutRequested) {
            rect = RectF(
                0f + halfStrokeWidth,
                0f + halfStrokeWidth,
                width - halfStrokeWidth,
                height - halfStrokeWidth)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    rect = RectF(
                        0f + halfStrokeWidth,
                        0f + halfStrokeWidth,
                        width - halfStrokeWidth,
                        height - halfStrokeWidth
                    )
                }
            })
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(rect, 61.dp, 61.dp, strokePaint)
    }
}

/**
 * Density-independent pixels in pixels.
 */
private val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
