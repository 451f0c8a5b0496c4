package app.feed.content

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.StubAvatarBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.ItemBinder
import app.feed.renderer.findContentBinding
import app.main.feed.FeedItemsHolder

/**
 * Binds an avatar stub: shows the post's profile photo on the right for the user's own post or on
 * the left otherwise, sets the caption, then hands the content binding to the wrapped renderer.
 */
class ProfilePhotoRenderer<CONTENT: FeedRow.FeedPostRow.AttachmentRow, LAYOUT_BINDING: ViewDataBinding>(
    renderer: ContentRenderer<CONTENT, LAYOUT_BINDING>
): ItemBinder<CONTENT, StubAvatarBinding> {

    /**
     * The content binding is found at runtime, so the wrapped renderer is called with it cast to
     * its own binding type.
     */
    @Suppress("UNCHECKED_CAST")
    val renderer = renderer as ContentRenderer<CONTENT, ViewDataBinding>

    override fun bindWithEvents(binding: StubAvatarBinding, model: CONTENT, eventHandler: ContentEventHandler<CONTENT>) {
        val root = binding.findContentBinding(renderer.containerId)

        val isSelf = model.feedPost.isPostedByViewer
        val fbImageHolder = FeedItemsHolder
        with(binding) {
            val partnerImageView = photoContentProfileImageLeft
            val userImageView = photoContentProfileImageRight
            val profilePhotoUri = model.feedPost.profilePicture?.asPhoto?.uri
            // Only one side gets the photo; the other side gets INVISIBLE, so it keeps its layout
            // space, and an empty URI in place of the last one it showed.
            if (isSelf) {
                partnerImageView.visibility = View.INVISIBLE
                partnerImageView.setImageURI("", fbImageHolder)
                userImageView.visibility = View.VISIBLE
                userImageView.setImageURI(profilePhotoUri, fbImageHolder)
            } else {
                userImageView.visibility = View.INVISIBLE
                userImageView.setImageURI("", fbImageHolder)
                partnerImageView.visibility = View.VISIBLE
                partnerImageView.setImageURI(profilePhotoUri, fbImageHolder)
            }

            with(captionText) {
                val name = model.feedPost.actorName
                // An empty name hides the caption with GONE and empties its text, so a reused row
                // shows no earlier name.
                if (name.isEmpty()) {
                    visibility = View.GONE
                    text = ""
                } else {
                    visibility = View.VISIBLE
                    text = name
                }
            }
        }

        // The avatars and caption are set before the wrapped renderer binds the content.
        renderer.bind(root, model, eventHandler)
    }

    /**
     * Only the wrapped renderer's onBindRoot runs here; the avatars and caption keep what the last
     * bindWithEvents set.
     */
    override fun rebind(binding: StubAvatarBinding, model: CONTENT) {
        renderer.onBindRoot(binding.findContentBinding(renderer.containerId), model)
    }
}
