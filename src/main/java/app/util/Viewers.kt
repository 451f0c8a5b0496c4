package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import timber.log.Timber

/** Starts a view intent; when no app can handle it, this is logged and nothing opens. */
fun Context.startViewer(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app to view %s", intent.data)
    }
}
