/*
 * Shows selectable photo and video posts as thumbnails, with a check mark on the selected ones.
 * Rows are diffed by PostDiffHolder. Each bind attaches a PhotoClickListener that carries the
 * row's current selection, and a tap passes the post id and the new state to onSelectionChanged.
 * The adapter never changes selection itself, so a new state appears only after a list with
 * updated flags is submitted.
 */
package app.milestone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MilestonePhotoListItemBinding
import app.feed.item.FeedItem

class PhotoPostsAdapter :
    ListAdapter<SelectableFeedPost, PhotoPostsAdapter.PhotoViewHolder>(PostDiffHolder.diffCallback) {

    class PhotoViewHolder(val viewBinding: MilestonePhotoListItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler.
     */
    var onSelectionChanged: (postId: String, selected: Boolean) -> Unit = NoOpSelectionCallback

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val feedPiece = getItem(position)
        val feedPost = feedPiece.feedPost
        val selected = feedPiece.isSelected
        // Videos show their thumbnail's URI, which may be null. Any other attachment type throws
        // IllegalStateException.
        when (val postAttachment = feedPost.attachment) {
            is FeedItem.PhotoItem ->
                holder.viewBinding.photo.setImageURI(postAttachment.fragment.uri, this)
            is FeedItem.VideoItem ->
                holder.viewBinding.photo.setImageURI(postAttachment.fragment.thumbnail?.uri, this)
            else ->
                error("Developer error : Trying to use a wrong PostAttachment type in PhotoAndVideoPostsRecyclerViewAdapter")
        }
        // The listener is replaced on every bind, so it always carries this row's current selected
        // flag.
        holder.itemView.setOnClickListener(
            PhotoClickListener(
                this,
                feedPost,
                selected
            )
        )
        holder.viewBinding.checked.visibility = if (selected) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(
            MilestonePhotoListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    object NoOpSelectionCallback : (String, Boolean) -> Unit {
        override fun invoke(p1: String, p2: Boolean) {
        }
    }
}
