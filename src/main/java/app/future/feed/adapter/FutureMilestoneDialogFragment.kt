/*
 * Shows one milestone in a full-screen dialog and keeps it current through a FeedLoader filtered
 * to that single id. onCreateView inflates the binding. onViewCreated then wires the header
 * buttons, paints the background from the user's current mood colour, and registers and loads the
 * loader, whose updates go to showMilestones on the main thread. onDestroyView unregisters the
 * loader and drops the binding.
 */
package app.future.feed.adapter

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.DialogFutureMilestoneBinding
import app.feed.repo.FeedFilter
import app.feed.repo.FeedLoader
import app.feed.item.MoodColor
import app.feed.item.StatusDetail
import app.paging.Resource
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FutureMilestoneDialogFragment() : DialogFragment() {

  // The id goes in the arguments, so the fragment manager can make the dialog again after a
  // rotation or a restored process.
  constructor(milestoneId: String) : this() {
    arguments = bundleOf(MILESTONE_ID_KEY to milestoneId)
  }

  /**
   * Throws if the fragment has no arguments or lacks this key, so it only works on instances made
   * through the String constructor or restored from them.
   */
  val milestoneId: String
    get() = requireArguments().getString(MILESTONE_ID_KEY)!!

  /**
   * Lazy, so the loader is built on first use in onViewCreated, after the arguments hold the id,
   * and the same instance is later passed to unregister.
   */
  val subscription by lazy { FeedLoader(
      name = FutureMilestoneDialogFragment::class.java.simpleName,
      filter = FeedFilter.SINGLE,
      ids = setOf(milestoneId),
      onUiUpdate = { _, milestones, _, _, _ ->
        // Milestone updates are applied to the views on the main thread; an update without the
        // milestone closes the dialog.
        lifecycleScope.launch(Dispatchers.Main) {
          showMilestones(milestones)
        }
      }
  ) }

  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
   * are destroyed.
   */
  var binding: DialogFutureMilestoneBinding? = null

  override fun getTheme(): Int = R.style.Theme_Tuned_FullScreenDialog

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window?.setBackgroundDrawableResource(R.color.translucentBlack35)
    return dialog
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    val binding = DialogFutureMilestoneBinding.bind(
        inflater.inflate(R.layout.dialog_future_milestone, null, false)
    )
    binding.header.setButtonTints(Color.WHITE)
    this.binding = binding
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    subscriptionManager.unregister(subscription)
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding?.apply {
      header?.startButton?.setOnClickListener(MilestoneClickListener(0, this@FutureMilestoneDialogFragment))
      header?.endButton?.setOnClickListener(MilestoneClickListener(1, this@FutureMilestoneDialogFragment))
    }

    // If the current status is not Content or has no mood colour, PINK is used.
    val moodColor = (UserScoped.getInstance().feed.statusFlow.value as? Resource.Content<StatusDetail>)
        ?.value
        ?.userMoodColor
        ?: MoodColor.PINK
    binding?.milestoneBackground?.setBackgroundResource(moodColor.getGradientHorizontalDrawable())

    subscriptionManager.register(subscription)
    subscriptionManager.load(subscription)
  }

  /**
   * Read through UserScoped on every access rather than stored, so the fragment keeps no reference
   * to the feed.
   */
  val subscriptionManager
    get() = UserScoped.getInstance().feed

  companion object {
    const val INITIAL_STATE = 0
    const val MILESTONE_ID_KEY = "milestone_id"
  }
}
