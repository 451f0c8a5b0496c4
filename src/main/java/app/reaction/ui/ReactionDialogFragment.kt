/*
 * Shows a dialog of six reaction views. Tapping one maps its position to a Mood, sends that Mood
 * to the feed for the given post or lookback comment, and closes the dialog. The binding exists
 * only from onCreateView on, and onViewCreated wires every view to sendReaction.
 */
package app.reaction.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.ActivityUtil
import app.feed.item.Comment
import app.feed.item.FeedPost
import app.feed.item.Lookback
import app.userscoped.UserScoped
import com.facebook.npe.tuned.databinding.FragmentReactionDialogBinding
import app.graphql.input.Mood

class ReactionDialogFragment(
    val feedPost: FeedPost? = null,
    val lookback: Lookback? = null,
    val comment: Comment? = null
) : AppCompatDialogFragment() {
    private var _binding: FragmentReactionDialogBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    companion object {
        fun show(
            context: Context,
            feedPost: FeedPost? = null,
            lookback: Lookback? = null,
            comment: Comment? = null
        ) {
            // The context must resolve to a FragmentActivity, or this cast throws.
            val activity = ActivityUtil.getActivity(context) as FragmentActivity

            // A new fragment is created on each call, so calling twice shows two dialogs.
            ReactionDialogFragment(
                feedPost,
                lookback,
                comment
            ).show(activity.supportFragmentManager, TAG)
        }

        val TAG: String = ReactionDialogFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        _binding = FragmentReactionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All six listeners share this fragment instance; only the index differs.
        binding.reactionLove.setOnClickListener(
            ReactionDialogFragment.ReactionClickListener(
                0,
                ReactionDialogFragment@ this
            )
        )
        binding.reactionAngry
            .setOnClickListener(ReactionDialogFragment.ReactionClickListener(1, this))
        binding.reactionHappy
            .setOnClickListener(ReactionDialogFragment.ReactionClickListener(2, this))
        binding.reactionHorny
            .setOnClickListener(ReactionDialogFragment.ReactionClickListener(3, this))
        binding.reactionSad
            .setOnClickListener(ReactionDialogFragment.ReactionClickListener(4, this))
        binding.reactionSurprise
            .setOnClickListener(ReactionDialogFragment.ReactionClickListener(5, this))
        // Colour int 0 is fully transparent, and it replaces the dialog window's default
        // background.
        if (getDialog() != null && getDialog()!!.window != null) {
            getDialog()!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    /**
     * Called by each click listener with the Mood for its view.
     */
    fun sendReaction(reaction: Mood) {
        // A post takes priority, and its reaction is sent along with comment, which may be null. A
        // lookback reaction needs both lookback and comment.
        if (feedPost != null) {
            UserScoped.getInstance().feed.reactToPost(feedPost, comment, reaction)
        } else if (lookback != null && comment != null) {
            UserScoped.getInstance().feed.reactToLookbackComment(lookback, comment, reaction)
        }
        // The dialog is dismissed even when nothing was sent because neither target was given.
        dismiss()
    }

    // Index matches the order the reaction views are wired in onViewCreated.
    class ReactionClickListener(private val index: Int, private val fragment: ReactionDialogFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            // Any index other than the six wired ones throws.
            when (this.index) {
                0 -> {
                    this.fragment.sendReaction(Mood.LOVE)
                }

                1 -> {
                    this.fragment.sendReaction(Mood.ANGRY)
                }

                2 -> {
                    this.fragment.sendReaction(Mood.HAPPY)
                }

                3 -> {
                    this.fragment.sendReaction(Mood.HORNY)
                }

                4 -> {
                    this.fragment.sendReaction(Mood.SAD)
                }

                5 -> {
                    this.fragment.sendReaction(Mood.SURPRISE)
                }

                else -> {
                    throw NullPointerException()
                }
            }
        }
    }


}
