package app.feed.content

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AbstractTitleBinding
import app.feed.item.FeedRow.FeedPostRow.ExtraContentRow.RecentSongContentRow
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemTypeRenderer
import com.facebook.npe.tuned.R

/**
 * Renders the recent-song row.
 */
object UpdateItemDelegate : ItemTypeRenderer<AbstractTitleBinding, RecentSongContentRow> {
  override fun getFeedItemType(): FeedItemType {
    return FeedItemType.RECENT_SONG_CONTENT
  }

  override fun createBinding(parent: ViewGroup): AbstractTitleBinding {
    return AbstractTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  }

  override fun bind(binding: AbstractTitleBinding, model: RecentSongContentRow) {
    // Icon, tint and background are set on every bind, so a recycled view needs no reset.
    binding.mainComponent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.music_outline_24, 0, 0, 0)
    binding.mainComponent.compoundDrawableTintList = ColorStateList.valueOf(binding.root.context.getColor(R.color.black))
    binding.mainComponent.setBackgroundResource(R.drawable.rounded_corner_background_layout_top_nav)
    // E.g. name "Sam" and song title "Rain" give "Sam is listening to Rain".
    binding.mainComponent.text = model.feedPost.actorName + " is listening to " + model.attachment.fragment.song?.song_name
  }

  override fun unbind(binding: AbstractTitleBinding, model: RecentSongContentRow) {
  }

  override fun areItemsTheSame(
    oldItem: RecentSongContentRow,
    newItem: RecentSongContentRow
  ): Boolean {
    // Item identity depends only on the profile picture value.
    return oldItem.feedPost.profilePicture == newItem.feedPost.profilePicture
  }

  override fun areContentsTheSame(
    oldItem: RecentSongContentRow,
    newItem: RecentSongContentRow
  ): Boolean {
    // Contents match only when both rows hold the same feedPost instance. An equal but new object
    // counts as changed and is rebound.
    return oldItem.feedPost === newItem.feedPost
  }
}
