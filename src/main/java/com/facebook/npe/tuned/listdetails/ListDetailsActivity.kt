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
import com.facebook.npe.tuned.databinding.ActivityListDetailsBinding
import app.feed.item.StatusDetail
import app.lifecycle.AppLifecycle
import app.userscoped.UserScoped
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ListDetailsCallback

/**
 * Shows one list's items, with completion, text editing, adding, deleting, drag reordering and
 * paging.
 */
class ListDetailsActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityListDetailsBinding
    private val viewModel: ListDetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id is null when start was called without one, because start then puts no extra.
        viewModel.fetchNoteDetails(intent.getStringExtra(LIST_ID_ARG_KEY))

        viewBinding = ActivityListDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        AppLifecycle.getInstance().analyticsDispatcher.logEvent("checklist_view_opened")

        // Use the current status color as the background, when one is available.
        val resource = r0.n.f.h(UserScoped.getInstance().feed.store.state) as? Resource<*>
        // Null when no Resource is found or its content has no mood color; the layout's own
        // background then stays.
        val color = (resource?.contentValue as StatusDetail?)?.userMoodColor?.gradientDrawable
        if (color != null) {
            viewBinding.contentLayout.setBackgroundResource(color)
        }

        viewBinding.closeNoteButton.setOnClickListener {
            AppLifecycle.getInstance().analyticsDispatcher.logEvent("checklist_view_closed")
            finish()
        }
        viewBinding.deleteNoteButton.setOnClickListener {
            AppLifecycle.getInstance().analyticsDispatcher.logEvent("checklist_delete_button_tapped")
            viewModel.deleteList()
        }

        // Built before the adapter because the adapter takes touchHelper as its drag-start
        // listener.
        val touchHelperCallback = ItemMoveCallback(ReorderListAction(viewBinding, this))
        val touchHelper = ItemTouchHelper(touchHelperCallback)

        with (viewBinding.notesList) {
            adapter = ListDetailsItemsAdapter(
                itemCompletionListener = ItemCompletionListener(this@ListDetailsActivity),
                itemTextListener = ListItemTextListener(this@ListDetailsActivity),
                addNewItemClickListener = ListDetailsCallback(0, this@ListDetailsActivity),
                loadNextPage = LoadListDetailsAction(this@ListDetailsActivity),
                handleDelete = ListDetailsCallback(1, this@ListDetailsActivity),
                dragStartListener = touchHelper
            )
            itemAnimator = ListItemAnimator()
        }

        // Attached only after the adapter is set, so drags act on the items that adapter shows.
        touchHelper.attachToRecyclerView(viewBinding.notesList)

        lifecycleScope.i {
            viewModel.state.collect { state: ViewState ->
                viewBinding.loadingView.isVisible = state.isLoading
                (viewBinding.notesList.adapter as ListDetailsItemsAdapter).submitList(state.items)
            }
        }

        lifecycleScope.i {
            viewModel.effectsFlow.collect { event: ListDetailsEvent ->
                when (event) {
                    ListDetailsEvent.Finish -> finish()
                    ListDetailsEvent.CreationFailed -> {
                        AppLifecycle.getInstance().analyticsDispatcher.logEvent("checklist_creation_failed")
                        // The application context lets the toast stay shown after the activity
                        // finishes.
                        Toast.makeText(applicationContext, "Failed to create list", Toast.LENGTH_LONG).show()
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        private const val LIST_ID_ARG_KEY = "LIST_ID_ARG_KEY"

        fun start(context: Context, listId: String?) {
            context.startActivity(Intent(context, ListDetailsActivity::class.java).apply {
                // With a null listId no extra is added.
                if (listId != null) {
                    putExtra(LIST_ID_ARG_KEY, listId)
                }
            })
        }
    }
}
