/*
 * Covers checklists on the future tab end to end against the shared store. One test creates a list
 * from the add-list dialog, titles it, adds and checks two items, and reorders them by calling the
 * drag callback directly. It waits after each step until the server holds the change. The other
 * test deletes the list on the server before a rename, then expects the queued work to fail while
 * the screen keeps the new title. The type and items helpers reach into the list screen's
 * RecyclerView: type edits a row and presses Done, and items keeps only item rows.
 */
package app.future

import android.content.DialogInterface
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.databinding.ListScreenBinding
import app.future.feed.adapter.AddListDialog
import app.listdetails.ItemMoveCallback
import app.listdetails.ListDetailsItemViewState
import app.listdetails.ListDetailsItemsAdapter
import app.listdetails.ReorderListAction
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.tapRow
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(TunedTestRunner::class)
class ChecklistTest {
    private val couple = SignedInCouple()

    /**
     * single() asserts that the space holds exactly one list.
     */
    private fun serverList() = couple.store.lists(couple.me.spaceId).single()

    private fun ListDetailsActivity.rows() = findViewById<RecyclerView>(R.id.notes_list)

    private fun ListDetailsActivity.items() =
        (rows().adapter as ListDetailsItemsAdapter).currentList.filterIsInstance<ListDetailsItemViewState.ListItem>()

    /** Types into the edit text at [viewId] of row [position] and presses Done, as the keyboard does. */
    private fun ListDetailsActivity.type(position: Int, viewId: Int?, text: String) {
        layOut(this)
        val row = rows().findViewHolderForAdapterPosition(position)!!.itemView
        // With a null viewId the row itself must be the EditText, which is how the title row at
        // position 0 is edited.
        val edit = (viewId?.let { row.findViewById(it) } ?: row) as EditText
        edit.requestFocus()
        edit.setText(text)
        // The editor action is how the text gets committed here. The idle that follows runs the
        // work it posts.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()
    }

    /** The future tab's add-list button, confirmed in its dialog, opens a new checklist. */
    private fun newListFromFutureTab(): ListDetailsActivity {
        val main = openMain(2)
        val feed = main.findViewById<RecyclerView>(R.id.nortatec_list)
        waitUntil("the future tab") { (feed.adapter?.itemCount ?: 0) >= 3 }
        // The add button sits in the second-to-last row. With 5 rows, for example, it clicks
        // position 3.
        feed.clickIn(main, feed.adapter!!.itemCount - 2, R.id.add_button)
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AddListDialog>().single().dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The captured intent is replayed into a new ListDetailsActivity, because Robolectric
        // records started activities but does not launch them.
        return Robolectric.buildActivity(ListDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun checklistIsMadeCheckedReorderedAndHeldByTheServer() {
        val list = newListFromFutureTab()
        // A fresh list shows two rows before any item is added.
        waitUntil("the new list") { couple.store.lists(couple.me.spaceId).size == 1 && list.rows().adapter!!.itemCount == 2 }

        list.type(0, null, "Groceries")
        // Each tap on the current last row adds an item, and two taps give the two items waited
        // for below.
        repeat(2) { list.rows().tapRow(list, list.rows().adapter!!.itemCount - 1) }
        waitUntil("two items") { list.items().size == 2 }
        // Items sit at positions 1 and 2 because the title takes position 0.
        list.type(1, R.id.item_edit_text, "Milk")
        list.type(2, R.id.item_edit_text, "Eggs")
        // Checks only the second item, so the server should end with Milk unchecked and Eggs
        // checked.
        list.rows().tapRow(list, 2, R.id.check_icon_image_view)
        waitUntil("the server's copy") {
            serverList().title == "Groceries" && serverList().items.map { it.text to it.completed } == listOf("Milk" to false, "Eggs" to true)
        }

        // Drag "Eggs" above "Milk": the helper's callback swaps the rows, then reports the order when the drag ends.
        layOut(list)
        val rows = list.rows()
        // The content view's first child is the list screen's root. Binding it hands the reorder
        // action the same views the activity uses.
        val binding = ListScreenBinding.bind(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val callback = ItemMoveCallback(ReorderListAction(binding, list))
        val eggs = rows.findViewHolderForAdapterPosition(2)!!
        callback.onMove(rows, eggs, rows.findViewHolderForAdapterPosition(1)!!)
        waitUntil("the swapped rows") { list.items().map { it.value } == listOf("Eggs", "Milk") }
        // Ending the drag only after the swap is seen means the reported order is Eggs then Milk.
        callback.clearView(rows, eggs)

        waitUntil("the server's order") { serverList().items.map { it.text } == listOf("Eggs", "Milk") }
        // The checked state moves with Eggs, so after the reorder the first item is the checked
        // one.
        assertEquals(listOf(true, false), list.items().map { it.isChecked })
    }

    @Test
    fun renameRefusedByTheServerFailsItsRequestAndKeepsTheLocalTitle() {
        val serverCopy = couple.store.createList(couple.me, "Trip")
        val main = openMain(2)
        val feed = main.findViewById<RecyclerView>(R.id.nortatec_list)
        val carousel = { feed.findViewById<RecyclerView>(R.id.lists_rv) }
        waitUntil("the list in the carousel") {
            layOut(main)
            carousel()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.list_title)?.text.toString() == "Trip"
        }
        carousel()!!.tapRow(main, 0)
        val list = Robolectric.buildActivity(ListDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil("the list") { list.rows().adapter!!.itemCount == 2 }

        // Deleting the server copy after the screen has loaded makes the rename target a list the
        // server no longer has.
        couple.store.deleteList(couple.me, serverCopy.id)
        list.type(0, null, "Road trip")

        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        waitUntil("the refused request") {
            // The rename runs as unique work under this name. get() blocks on the returned future,
            // and any FAILED entry counts as the refusal.
            workManager.getWorkInfosForUniqueWork("FUTURE_FEED_UNIQUE_WORK_QUEUE_KEY").get().any { it.state == WorkInfo.State.FAILED }
        }
        // The deletion stands: the refused rename does not recreate the list on the server.
        assertTrue(couple.store.lists(couple.me.spaceId).isEmpty())
        assertEquals(
            "Road trip",
            (list.rows().adapter as ListDetailsItemsAdapter).currentList.filterIsInstance<ListDetailsItemViewState.ListTitle>().single().title
        )
    }
}
