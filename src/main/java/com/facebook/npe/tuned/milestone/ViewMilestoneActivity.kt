/*
 * Shows one milestone, chosen by an id passed in the launching intent, with its name, date, icon
 * and linked posts, and lets the user delete it or add posts. onCreate reads the id and inflates
 * the layout. It then starts three collectors that run only while started: the shared user feed's
 * status sets the mood colours, the view model's events handle errors and deletion, and the view
 * model's state renders the screen. Last, it replaces the view model's feed loader with one
 * filtered to this single id, and registers and loads it on the shared feed with
 * FetchDetailsFunction(viewModel) as its update callback. Without an id the activity logs an error
 * and finishes.
 */
package com.facebook.npe.tuned.milestone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.databinding.ActivityViewMilestoneBinding
import app.feed.repo.FeedFilter
import app.feed.repo.FeedLoader
import app.milestone.DeleteMilestoneJob
import app.milestone.FetchDetailsFunction
import app.milestone.FinishActivityAction
import app.milestone.PhotoPostsAdapter
import app.milestone.SelectableFeedPost
import app.milestone.MilestoneViewModel
import app.milestone.showErrorDialog
import app.paging.Resource
import app.userscoped.UserScoped

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewMilestoneActivity : AppCompatActivity() {

    /**
     * The Koin-provided view model outlives activity recreation, so its milestone loader may
     * already be set when onCreate runs again.
     */
    private val viewModel: MilestoneViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, let is skipped and the run branch after the elvis finishes
        // the activity.
        this.intent.getStringExtra(MILESTONE_ID_KEY)?.let { savesMid ->
            val binding = ActivityViewMilestoneBinding.inflate(this.layoutInflater).apply {
                setContentView(this.root)
            }

            // Both header buttons are nullable, so a listener is attached only when that button
            // exists in the layout.
            binding.header.startButton?.setOnClickListener {
                finish()
            }
            binding.header.endButton?.setOnClickListener {
                // Deletion runs in the view model's scope rather than the activity's, and its
                // completion comes back as DeleteCompleted, which closes the screen.
                viewModel.viewModelScope.launch { DeleteMilestoneJob(viewModel, savesMid).run() }
            }
            val linkedPostsAdapter = PhotoPostsAdapter()
            binding.moments.adapter = linkedPostsAdapter

            // launchWhenStarted pauses each collector while the activity is below STARTED and
            // resumes it on return.
            lifecycleScope.launchWhenStarted {
                UserScoped.getInstance().feed.statusFlow.collect { resource ->
                    when(resource) {
                        is Resource.Content -> {
                            // Only Content resources are used, and a null mood leaves the current
                            // backgrounds as they are.
                            val mood = resource.value.userMoodColor
                            if (mood != null) {
                                binding.root.setBackgroundColor(mood.getPastelColor())
                                binding.milestoneDetailsContainer.setBackgroundResource(mood.getGradientHorizontalDrawable())
                            }
                        }
                        else -> Unit
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                viewModel.eventFlow.collect { event ->
                    when(event) {
                        MilestoneViewModel.Event.FetchDetails -> {
                            // A FetchDetails event shows an error dialog given a
                            // FinishActivityAction for this activity.
                            showErrorDialog(this@ViewMilestoneActivity, FinishActivityAction(this@ViewMilestoneActivity))
                        }
                        MilestoneViewModel.Event.DeleteCompleted -> finish()
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                viewModel.state.collect { state ->
                    binding.loadingView.visibility = if (state.isLoading) View.VISIBLE else View.GONE

                    binding.milestoneName.text = state.momentName
                    binding.milestoneDate.text = state.momentDate
                    binding.milestoneDateDistance.text = state.momentDateDistance
                    binding.milestoneIcon.setImageResource(state.momentIcon)

                    binding.noMomentsContainer.visibility = if (state.isNoMomentsContainerVisible) View.VISIBLE else View.GONE
                    // Each post is wrapped as unselected, because this screen only displays them.
                    linkedPostsAdapter.submitList(state.momentPosts.map {
                        SelectableFeedPost(it,false)
                    })

                    // The listener is set again on every state emission, so it passes the ids of
                    // the latest linked posts to the selection screen.
                    binding.addMoments.setOnClickListener {
                        val currentLinkedIds = state.momentPosts.map { it.postId }
                        SelectMemoriesActivity.launch(this@ViewMilestoneActivity, savesMid, currentLinkedIds)
                    }
                }
            }
            // Replace the view model's previous registration with one for this milestone
            val userFeed = UserScoped.getInstance().feed
            // After recreation, this stops the shared feed from keeping the old loader alongside
            // the new one.
            viewModel.milestone?.let { userFeed.unregister(it) }

            viewModel.milestone = FeedLoader(
                name = MilestoneViewModel::class.java.simpleName,
                filter = FeedFilter.SINGLE,
                onUiUpdate = FetchDetailsFunction(viewModel),
                ids = setOf(savesMid)
            ).also { mlstone ->
                with(userFeed) {
                    register(mlstone)
                    load(mlstone)
                }
            }
        } ?: run {
            Timber.e("Error state : no milestone id given")
            finish()
        }
    }

    companion object {
        const val MILESTONE_ID_KEY = "MILESTONE_ID_KEY"

        /**
         * The id goes under MILESTONE_ID_KEY, the only extra onCreate reads.
         */
        fun launch(context: Context, milestoneId: String) {
            Intent(context, ViewMilestoneActivity::class.java).also { intent ->
                intent.putExtra(MILESTONE_ID_KEY, milestoneId)
                context.startActivity(intent)
            }
        }
    }
}
