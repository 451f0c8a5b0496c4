package com.facebook.npe.tuned.milestone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.databinding.ActivityViewMilestoneBinding
import app.feed.repo.FeedPostRepository
import app.milestone.DeleteMilestoneJob
import app.milestone.FetchDetailsFunction
import app.milestone.FinishActivityAction
import app.milestone.PhotoPostsAdapter
import app.milestone.SelectableFeedPost
import app.milestone.ViewMilestoneActivityViewModel
import app.paging.Resource
import app.userscoped.UserScoped

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import m0.b.c.e

import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewMilestoneActivity : e() {

    private val viewModel: ViewMilestoneActivityViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a milestone id the layout is never inflated; the activity logs an error and
        // finishes.
        this.intent.getStringExtra(MILESTONE_ID_KEY)?.let { savesMid ->
            val binding = ActivityViewMilestoneBinding.inflate(this.layoutInflater).apply {
                setContentView(this.root)
            }

            binding.header.startButton?.setOnClickListener {
                finish()
            }
            binding.header.endButton?.setOnClickListener {
                // Launched in the view model's scope rather than the activity's, so the delete
                // keeps running if the activity is recreated; finishing happens only once
                // DeleteCompleted arrives.
                viewModel.viewModelScope.launch(block = DeleteMilestoneJob(viewModel, savesMid, null))
            }
            val linkedPostsAdapter = PhotoPostsAdapter()
            binding.moments.adapter = linkedPostsAdapter

            // Collection pauses while the activity is below STARTED, so views are not touched in
            // the background.
            lifecycleScope.launchWhenStarted {
                UserScoped.userComponent().feedPostRepository().feed.collect { resource ->
                    when(resource) {
                        is Resource.Content -> {
                            val mood = resource.value.userMoodColor
                            // With no mood color the backgrounds keep whatever they last showed.
                            if (mood != null) {
                                binding.root.setBackgroundColor(mood.pastelColor)
                                binding.milestoneDetailsContainer.setBackgroundResource(mood.gradientHorizontalDrawable)
                            }
                        }
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                viewModel.eventFlow.collect { event ->
                    when(event) {
                        ViewMilestoneActivityViewModel.Event.FetchDetails -> {
                            m0.o.n0.a.U0(this@ViewMilestoneActivity, FinishActivityAction(this@ViewMilestoneActivity))
                        }
                        ViewMilestoneActivityViewModel.Event.DeleteCompleted -> finish()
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
                    // Every post is wrapped as unselected; no selection survives a state update.
                    linkedPostsAdapter.submitList(state.momentPosts.map {
                        SelectableFeedPost(it,false)
                    })

                    // Reassigned on every state emission so the click always passes the post IDs
                    // from the latest state, not those captured at first render.
                    binding.addMoments.setOnClickListener {
                        val currentLinkedIds = state.momentPosts.map { it.postId }
                        SelectMemoriesActivity.launch(this@ViewMilestoneActivity, savesMid, currentLinkedIds)
                    }
                }
            }
            // Replace the view model's previous registration with one for this milestone
            val userFeed = UserScoped.userComponent().feedPostRepository()
            // The view model outlives activity recreation, so a second onCreate would otherwise
            // leave the earlier milestone registered alongside the new one.
            viewModel.milestone?.let { userFeed.unregister(it) }

            viewModel.milestone = FeedPostRepository.Milestone(
                owner = ViewMilestoneActivityViewModel::class.java.simpleName,
                mode = FeedPostRepository.Mode.SINGLE,
                loader = FetchDetailsFunction(viewModel),
                details = setOf(savesMid)
            ).also { mlstone ->
                with(userFeed) {
                    register(mlstone)
                    load(mlstone)
                }
            }
        } ?: run {
            w0.a.a.d.a("Error state : no milestone id given")
            finish()
        }
    }

    companion object {
        const val MILESTONE_ID_KEY = "MILESTONE_ID_KEY"

        /**
         * The id is read back under MILESTONE_ID_KEY in onCreate.
         */
        fun launch(context: Context, milestoneId: String) {
            Intent(context, ViewMilestoneActivity::class.java).also { intent ->
                intent.putExtra(MILESTONE_ID_KEY, milestoneId)
                context.startActivity(intent)
            }
        }
    }
}
