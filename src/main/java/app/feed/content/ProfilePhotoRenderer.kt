/*
 * Wraps an attachment-row ContentRenderer inside a StubAvatarBinding layout. bindWithEvents shows
 * the poster's profile photo on one side, sets the caption to the actor name, then binds the inner
 * content found by containerId through the wrapped renderer. rebind calls only onBindRoot on that
 * inner content, so the avatars and caption keep what the last bindWithEvents set.
 */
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

class ProfilePhotoRenderer<CONTENT: FeedRow.FeedPostRow.AttachmentRow, LAYOUT_BINDING: ViewDataBinding>(
    renderer: ContentRenderer<CONTENT, in LAYOUT_BINDING>
): ItemBinder<Any?, ViewDataBinding> {

    @Suppress("UNCHECKED_CAST")
    val renderer = renderer as ContentRenderer<CONTENT, LAYOUT_BINDING>

    override fun bindWithEvents(rootBinding: ViewDataBinding, data: Any?, eventHandler: ContentEventHandler<Any?>) {
        rootBinding as StubAvatarBinding
        data as FeedRow.FeedPostRow.AttachmentRow
        val root = rootBinding.findContentBinding(renderer.containerId)

        // When isPostedByViewer is true, the photo goes in the right (user) view and the left one
        // is hidden. When it is false, the sides are swapped, so the avatar's side shows who
        // posted.
        val isSelf = data.feedPost.isPostedByViewer
        val fbImageHolder = FeedItemsHolder
        with(rootBinding) {
            val partnerImageView = photoContentProfileImageLeft
            val userImageView = photoContentProfileImageRight
            // This is null when there is no profilePicture or it is not a photo, and it is passed
            // to setImageURI as is.
            val profilePhotoUri = data.feedPost.profilePicture?.asPhoto?.uri
            if (isSelf) {
                // Both branches set visibility and an image on both views. A recycled row
                // therefore never keeps the opposite side visible from an earlier post.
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

            with(rootBinding.captionText) {
                val name = data.feedPost.actorName
                // An empty name hides the caption with GONE and empties its text, so a reused row
                // shows no earlier name.
                if (name.isNullOrEmpty()) {
                    visibility = View.GONE
                    text = ""
                } else {
                    visibility = View.VISIBLE
                    text = name
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        (renderer as ContentRenderer<FeedRow.FeedPostRow.AttachmentRow, ViewDataBinding>).bind(root, data, eventHandler)
    }

    override fun rebind(binding: ViewDataBinding, data: Any?) {
        binding as StubAvatarBinding
        data as FeedRow.FeedPostRow.AttachmentRow
        val root = binding.findContentBinding(renderer.containerId)
        @Suppress("UNCHECKED_CAST")
        (renderer as ContentRenderer<FeedRow.FeedPostRow.AttachmentRow, ViewDataBinding>).onBindRoot(root, data)
    }
}
