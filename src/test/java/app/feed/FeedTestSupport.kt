package app.feed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.item.FeedRow
import app.feed.present.FeedAdapter
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.main.activity.MainActivity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.server.Store

/** Starts the main screen on the given tab (0 past, 1 present, 2 future) and lays it out. */
fun openMainOn(page: Int): MainActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra(MainActivity.DESIRED_PAGE_INDEX_KEY, page)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { layOut(it) }
}

fun openPresent(): MainActivity = openMainOn(1)

fun MainActivity.presentList(): RecyclerView = findViewById(R.id.present_recycler_view)

/** The present tab's rows once the first page has loaded. */
fun MainActivity.presentRows(): List<FeedRow> {
    val list = presentList()
    waitUntil("the present feed") { (list.adapter as? FeedAdapter)?.currentList?.isNotEmpty() == true }
    return (list.adapter as FeedAdapter).currentList
}

/** The bound view of the first row matching [match], laid out as on screen. */
fun MainActivity.rowView(match: (FeedRow) -> Boolean): View {
    val list = presentList()
    waitUntil("a matching row") { (list.adapter as? FeedAdapter)?.currentList?.any(match) == true }
    val index = (list.adapter as FeedAdapter).currentList.indexOfFirst(match)
    list.scrollToPosition(index)
    layOut(this)
    return list.findViewHolderForAdapterPosition(index)!!.itemView
}

fun View.text(id: Int): CharSequence = findViewById<TextView>(id).text

/** The stand-in server keeps tokens privately; tests take one away and give it back. */
@Suppress("UNCHECKED_CAST")
private fun Store.tokens(): MutableMap<String, String> =
    Store::class.java.getDeclaredField("tokens").apply { isAccessible = true }.get(this) as MutableMap<String, String>

fun Store.tokenOf(user: Store.User): String = synchronized(this) { tokens().entries.first { it.value == user.id }.key }

fun Store.restoreToken(token: String, user: Store.User) {
    synchronized(this) { tokens()[token] = user.id }
}
