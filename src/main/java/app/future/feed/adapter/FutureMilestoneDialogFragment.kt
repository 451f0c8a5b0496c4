package app.future.feed.adapter

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.DialogFutureMilestoneBinding
import app.feed.repo.Milestone
import app.feed.repo.MilestoneType
import app.feed.item.MoodColor
import app.feed.item.StatusDetail
import app.paging.Content
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FutureMilestoneDialogFragment(val milestoneId: String) : DialogFragment() {

  val subscription = Milestone(
      FutureMilestoneDialogFragment::class.java.simpleName,
      MilestoneType.SINGLE,
      { _, milestones, _, _, _ ->
        // Milestone updates are applied to the views on the main thread
        lifecycleScope.launch(Dispatchers.Main) {
          // An empty update carries no milestone, so the name shown stays as it was.
          val milestone = milestones.firstOrNull() ?: return@launch
          // The binding is null once the view is destroyed, so an update arriving late is dropped.
          binding?.milestoneName?.text = milestone.name
        }
      },
      setOf(milestoneId)
  )

  var binding: DialogFutureMilestoneBinding? = null

  override fun getTheme(): Int = R.style.Theme_Tuned_FullScreenDialog

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window?.setBackgroundDrawableResource(R.color.translucentBlack35)
    return dialog
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    // Inflated with no parent, so the root's layout params do not come from the dialog container.
    val binding = DialogFutureMilestoneBinding.bind(
        inflater.inflate(R.layout.dialog_future_milestone, null, false)
    )
    binding.header.setButtonTints(Color.WHITE)
    this.binding = binding
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Removing the subscription here pairs with adding it in onViewCreated, so a recreated view
    // never holds two.
    subscriptionManager.removeSubscription(subscription)
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding?.apply {
      header?.startButton?.setOnClickListener(MilestoneClickListener(0, this@FutureMilestoneDialogFragment))
      header?.endButton?.setOnClickListener(MilestoneClickListener(1, this@FutureMilestoneDialogFragment))
    }

    // If the first cached status is not Content or has no mood colour, PINK is used.
    val moodColor = ((UserScoped.get().subscriptionManager().statusCache.values().first() as? Content)
        ?.value as StatusDetail?)
        ?.userMoodColor
        ?: MoodColor.PINK
    binding?.milestoneBackground?.setBackgroundResource(moodColor.gradientHorizontalDrawable)

    // Subscribing after the views are bound means the first callback has a binding to write to.
    subscriptionManager.addSubscription(subscription)
    subscriptionManager.refresh(subscription)
  }

  val subscriptionManager
    get() = UserScoped.get().subscriptionManager()

  companion object {
    const val INITIAL_STATE = 0
  }
}
