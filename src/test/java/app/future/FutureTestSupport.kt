package app.future

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.main.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDateTime
import java.time.ZoneId

/** Starts the app's main screen on the given tab (0 past, 1 present, 2 future) and lays it out. */
fun openMain(page: Int): MainActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra(MainActivity.DESIRED_PAGE_INDEX_KEY, page)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { layOut(it) }
}

/** The date as the stand-in server takes it: epoch seconds, read back in the device's zone. */
fun LocalDateTime.serverDate(): String = atZone(ZoneId.systemDefault()).toEpochSecond().toString()

/** Clicks [viewId] inside the row bound at [position], after a layout pass. */
fun RecyclerView.clickIn(activity: Activity, position: Int, viewId: Int) {
    layOut(activity)
    findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(viewId).performClick()
    ShadowLooper.idleMainLooper()
}
