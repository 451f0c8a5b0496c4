/*
 * Shows and edits one checklist. The activity reads a list id from its launch intent, asks the
 * view model to fetch that list, and wires the screen's buttons and RecyclerView adapter to
 * callbacks built from this activity. Two coroutines collect the view model's output: its state
 * sets the loading view and the adapter's items, and its one-off effects close the screen. The
 * companion builds the launching intent and exposes the activity's view model to code in the same
 * module.
 */
package com.facebook.npe.tuned.listdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.paging.Resource
import app.databinding.ListScreenBinding
import app.feed.item.StatusDetail
import app.lifecycle.AppLifecycle
import app.userscoped.UserScoped
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listdetails.ItemCompletionListener
import app.listdetails.ItemMoveCallback
import app.listdetails.ListDetailsCallback
import app.listdetails.ListDetailsEffect
import app.listdetails.ListDetailsFragmentViewState
import app.listdetails.ListDetailsItemsAdapter
import app.listdetails.ListDetailsViewModel
import app.listdetails.ListItemAnimator
import app.listdetails.ListItemTextListener
import app.listdetails.LoadListDetailsAction
import app.listdetails.ReorderListAction

class ListDetailsActivity : AppCompatActivity() {
    private lateinit var viewBinding: ListScreenBinding
    /**
     * Resolved through Koin on first access, so the fetch below is what creates the view model.
     */
    private val viewModel: ListDetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gets null when the intent has no id, because start only adds the extra for a non-null
        // id.
        viewModel.fetchNoteDetails(intent.getStringExtra(LIST_ID_ARG_KEY))

        viewBinding = ListScreenBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        AppLifecycle.getInstance().config.recordEvent("checklist_view_opened")

        // Use the current status color as the background, when one is available.
        val resource = UserScoped.getInstance().feed.statusFlow.value as? Resource.Content<StatusDetail>
        // Null when the status is not loaded or its content has no mood color; the layout's own
        // background then stays.
        val color = resource?.value?.userMoodColor?.getGradientDrawable()
        if (color != null) {
            viewBinding.contentLayout.setBackgroundResource(color)
        }

        viewBinding.closeNoteButton.setOnClickListener {
            AppLifecycle.getInstance().config.recordEvent("checklist_view_closed")
            finish()
        }
        viewBinding.deleteNoteButton.setOnClickListener {
            AppLifecycle.getInstance().config.recordEvent("checklist_delete_button_tapped")
            viewModel.deleteList()
        }

        // Built before the adapter because the adapter takes the touch helper as a constructor
        // argument. It is attached to the RecyclerView only after the adapter is set.
        val touchHelperCallback = ItemMoveCallback(ReorderListAction(viewBinding, this))
        val touchHelper = ItemTouchHelper(touchHelperCallback)

        with (viewBinding.notesList) {
            // One ListDetailsCallback class serves both title edits and item deletes. The two uses
            // are told apart only by the first constructor argument.
            adapter = ListDetailsItemsAdapter(
                onItemChecked = ItemCompletionListener(this@ListDetailsActivity),
                onItemTextChanged = ListItemTextListener(this@ListDetailsActivity),
                onTitleTextChanged = ListDetailsCallback(0, this@ListDetailsActivity),
                onAddItemClicked = LoadListDetailsAction(this@ListDetailsActivity),
                onItemDeleteClicked = ListDetailsCallback(1, this@ListDetailsActivity),
                itemTouchHelper = touchHelper
            )
            itemAnimator = ListItemAnimator()
        }

        touchHelper.attachToRecyclerView(viewBinding.notesList)

        // Collection pauses while the activity is below STARTED and resumes when it starts again.
        // The cast cannot fail, since the adapter is assigned above.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state: ListDetailsFragmentViewState ->
                viewBinding.loadingView.isVisible = state.isLoading
                (viewBinding.notesList.adapter as ListDetailsItemsAdapter).submitList(state.items)
            }
        }

        lifecycleScope.launchWhenStarted {
            // Both effects end the activity. A missing list id also records an event and shows a
            // toast, which uses the application context.
            viewModel.effectsFlow.collect { event: ListDetailsEffect ->
                when (event) {
                    ListDetailsEffect.ListDeleted -> finish()
                    ListDetailsEffect.MissingListId -> {
                        AppLifecycle.getInstance().config.recordEvent("checklist_creation_failed")
                        Toast.makeText(applicationContext, "Failed to create list", Toast.LENGTH_LONG).show()
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        private const val LIST_ID_ARG_KEY = "LIST_ID_ARG_KEY"

        internal fun getViewModel(activity: ListDetailsActivity): ListDetailsViewModel = activity.viewModel

        /**
         * A null listId still starts the activity, just without the id extra.
         */
        fun start(context: Context, listId: String?) {
            context.startActivity(Intent(context, ListDetailsActivity::class.java).apply {
                if (listId != null) {
                    putExtra(LIST_ID_ARG_KEY, listId)
                }
            })
        }
    }
}
