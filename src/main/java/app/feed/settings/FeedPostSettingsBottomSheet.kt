/*
 * Shows a bottom sheet with cancel and delete buttons, where the delete label and action depend on
 * which of a feed post, comment or lookback was passed in. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated wires the buttons once the view is built. Every
 * delete goes through the user-scoped feed and then closes the sheet.
 */
package app.feed.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TextPairBinding
import app.feed.item.Comment
import app.feed.item.FeedPost
import app.feed.item.Lookback
import app.userscoped.UserScoped
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

class FeedPostSettingsBottomSheet(
    private val feedPost: FeedPost? = null,
    private val comment: Comment? = null,
    private val lookback: Lookback? = null
) : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = FeedPostSettingsBottomSheet::class.java.simpleName
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to a
     * destroyed view.
     */
    private var binding: TextPairBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TextPairBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs after onCreateView has set the binding, so the binding is non-null
        // here.
        val binding = binding!!
        binding.cancel.setOnClickListener { dismiss() }
        binding.delete.apply {
            // Branches are checked in order and the first match wins. A post plus a lookback
            // without a comment deletes the post, and a comment alone falls through to the error
            // branch.
            if (feedPost != null && comment == null) {
                text = "Delete Post"
                setOnClickListener {
                    UserScoped.getInstance().feed.removeFeedPost(feedPost)
                    dismiss()
                }
            } else if (comment != null && feedPost != null) {
                text = "Delete Comment"
                setOnClickListener {
                    UserScoped.getInstance().feed.removeComment(feedPost, comment)
                    dismiss()
                }
            } else if (lookback != null && comment != null) {
                text = "Delete Comment"
                setOnClickListener {
                    UserScoped.getInstance().feed.removeComment(lookback, comment)
                    dismiss()
                }
            } else if (lookback != null) {
                text = "Delete Throwback"
                setOnClickListener {
                    UserScoped.getInstance().feed.deleteLookback(lookback)
                    dismiss()
                }
            } else {
                Timber.e("Incorrect use of FeedPostSettingsBottomSheet")
                dismiss()
            }
        }
    }
}
