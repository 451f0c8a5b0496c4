package app.feed.content

import android.graphics.LinearGradient
import android.graphics.Shader
import app.feed.item.MoodColor
import com.facebook.npe.tuned.main.feedsystem.present.StatusDetailsGradient

class GradientRunnable(
    val gradient: StatusDetailsGradient,
    val startColor: Int?,
    val endColor: Int?
) : Runnable {
    override fun run() {
        // With no colors, the gradient spans every MoodColor's color. Otherwise the end color is
        // on the left and the start color is on the right, with a missing one as 0.
        val colors = if (startColor == null && endColor == null) {
            MoodColor.values().map { it.color }.toIntArray()
        } else {
            intArrayOf(endColor ?: 0, startColor ?: 0)
        }
        gradient.strokePaint.shader =
            LinearGradient(
                0f,
                0f,
                gradient.width.toFloat(),
                0f,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
        gradient.postInvalidate()
    }
}
