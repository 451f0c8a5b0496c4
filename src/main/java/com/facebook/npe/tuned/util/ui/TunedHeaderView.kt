/*
 * Builds its children in code from styled attributes that are read once in init. It adds them in
 * start, title, end order and exposes them as properties, so a screen can attach listeners or
 * recolor both buttons' text through setButtonTints.
 */
package com.facebook.npe.tuned.util.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.npe.tuned.R

/**
 * A screen's top bar: a start button, a title and an end button. A button whose text is not set
 * in the layout is left out, so it is null.
 */
class TunedHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val startButton: Button?
    val titleView: TextView
    val endButton: Button?

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.TunedHeaderView)
        val startText = a.getString(R.styleable.TunedHeaderView_startText)
        val endText = a.getString(R.styleable.TunedHeaderView_endText)
        val title = a.getString(R.styleable.TunedHeaderView_title)
        // The values are copied out before recycle(); the TypedArray must not be read after that.
        a.recycle()
        // Fixed ids make each part findable by id, so two headers in one window share the same
        // ids.
        startButton = startText?.let { text -> Button(context).apply { this.text = text; id = R.id.header_start_button } }
        titleView = TextView(context).apply {
            text = title
            id = R.id.header_title
            gravity = Gravity.CENTER
        }
        endButton = endText?.let { text -> Button(context).apply { this.text = text; id = R.id.header_end_button } }
        startButton?.let { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
        // Width 0 with weight 1 gives the title all the space the buttons leave. With only one
        // button present, the title text is therefore centered in that space rather than in the
        // whole bar.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        endButton?.let { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
    }

    fun setButtonTints(color: Int) {
        val tint = ColorStateList.valueOf(color)
        startButton?.setTextColor(tint)
        endButton?.setTextColor(tint)
    }
}
