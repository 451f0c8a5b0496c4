package app.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Finds the activity behind a view's context, unwrapping ContextWrappers; null when there is none.
 */
object ActivityUtil {
    fun getActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

object ActivityFinder {
    fun findActivity(context: Context): Activity? = ActivityUtil.getActivity(context)
}
