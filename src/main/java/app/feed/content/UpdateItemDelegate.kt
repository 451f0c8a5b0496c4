package app.feed.content

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.UpdateItemLayoutBinding
import app.feed.item.FeedRow.ExtraContentRow
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemTypeRenderer
import com.facebook.npe.tuned.R

/**
 * Renders the recent-song row. Bind and both diff callbacks expect RecentSongContentRow and throw
 * on any other type.
 */
object UpdateItemDelegate : ItemTypeRenderer {
  override fun getFeedItemType(): FeedItemType {
    return FeedItemType.RECENT_SONG_CONTENT
  }

  override fun createBinding(viewGroup: ViewGroup): ViewDataBinding {
    return UpdateItemLayoutBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
  }

  override fun bind(binding: ViewDataBinding, data: Any) {
    val realBindings = binding as UpdateItemLayoutBinding
    val feedRowEntry: ExtraContentRow.AttachmentRow.RecentSongContentRow = data as ExtraContentRow.AttachmentRow.RecentSongContentRow
    // Icon, tint and background are set on every bind, so a recycled view needs no reset.
    realBindings.mainComponent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.music_outline_24, 0, 0, 0)
    realBindings.mainComponent.compoundDrawableTintList = ColorStateList.valueOf(realBindings.root.context.getColor(R.color.black))
    realBindings.mainComponent.setBackgroundResource(R.drawable.rounded_corner_background_layout_top_nav)
    // E.g. mood string "Happy" and song title "Rain" give "Happy is listening to Rain".
    realBindings.mainComponent.text = feedRowEntry.feedPost.partnerMoodString + " is listening to " + feedRowEntry.attachment.song.title
  }
  override fun bindPlaceholder(binding: ViewDataBinding, data: Any) {
    val realBindings = binding as UpdateItemLayoutBinding
    val feedRowEntry: ExtraContentRow.AttachmentRow.RecentSongContentRow = data as ExtraContentRow.AttachmentRow.RecentSongContentRow
  }

  override fun areItemsTheSame(
    firstItem: Any?,
    secondItem: Any?
  ): Boolean {
    firstItem as ExtraContentRow.AttachmentRow.RecentSongContentRow
    secondItem as ExtraContentRow.AttachmentRow.RecentSongContentRow
    // Item identity depends only on the profile picture value.
    return firstItem.feedPost.userProfilePicture == secondItem.feedPost.userProfilePicture
  }

  override fun areContentsTheSame(
    firstItem: Any?,
    secondItem: Any?
  ): Boolean {
    firstItem as ExtraContentRow.AttachmentRow.RecentSongContentRow
    secondItem as ExtraContentRow.AttachmentRow.RecentSongContentRow
    // Contents match only when both rows hold the same feedPost instance. An equal but new object
    // counts as changed and is rebound.
    return firstItem.feedPost === secondItem.feedPost
  }


}
