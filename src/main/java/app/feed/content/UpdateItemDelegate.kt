/*
 * Renders a recent-song row, the RECENT_SONG_CONTENT feed type, as one title view. The view shows
 * a black-tinted music icon on a rounded background and a sentence built from the post's actor
 * name and song name. Bindings and data arrive untyped and are cast to AbstractTitleBinding and
 * RecentSongContentRow, so any other type throws ClassCastException. The diff methods treat two
 * rows as one item when their post ids match.
 */
package app.feed.content

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.AbstractTitleBinding
import app.feed.item.FeedRow.FeedPostRow.ExtraContentRow.RecentSongContentRow
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemTypeRenderer
import com.facebook.npe.tuned.R

object UpdateItemDelegate : ItemTypeRenderer<ViewDataBinding, Any?> {
  override fun getFeedItemType(): FeedItemType {
    return FeedItemType.RECENT_SONG_CONTENT
  }

  override fun createBinding(viewGroup: ViewGroup): ViewDataBinding {
    return AbstractTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
  }

  override fun bind(binding: ViewDataBinding, data: Any?) {
    val realBindings = binding as AbstractTitleBinding
    val feedRowEntry: RecentSongContentRow = data as RecentSongContentRow
    realBindings.mainComponent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.music_outline_24, 0, 0, 0)
    realBindings.mainComponent.compoundDrawableTintList = ColorStateList.valueOf(realBindings.root.context.getColor(R.color.black))
    realBindings.mainComponent.setBackgroundResource(R.drawable.rounded_corner_background_layout_top_nav)
    // E.g. name "Sam" and song title "Rain" give "Sam is listening to Rain".
    realBindings.mainComponent.text = feedRowEntry.feedPost.actorName + " is listening to " + feedRowEntry.attachment.fragment.song?.song_name
  }
  override fun unbind(binding: ViewDataBinding, data: Any?) {
    val realBindings = binding as AbstractTitleBinding
    val feedRowEntry: RecentSongContentRow = data as RecentSongContentRow
  }

  override fun areItemsTheSame(
    firstItem: Any?,
    secondItem: Any?
  ): Boolean {
    // These bare casts act as smart casts for the rest of the method and throw if either item is
    // null or another type.
    firstItem as RecentSongContentRow
    secondItem as RecentSongContentRow
    // Item identity depends on the post id.
    return firstItem.feedPost.postId == secondItem.feedPost.postId
  }

  override fun areContentsTheSame(
    firstItem: Any?,
    secondItem: Any?
  ): Boolean {
    firstItem as RecentSongContentRow
    secondItem as RecentSongContentRow
    // This is reference equality, so a row whose feedPost is an equal but newly created object
    // counts as changed and is bound again.
    return firstItem.feedPost === secondItem.feedPost
  }


}
