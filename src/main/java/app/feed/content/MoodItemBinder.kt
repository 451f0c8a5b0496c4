/*
 * Renders a mood row as a single text view carrying a mood icon, a gradient background and the
 * line "<actor> is feeling <mood>". The icon and background are chosen from the attachment's mood
 * color. Diffing matches rows by post id and compares content by feedPost equality. Every method
 * casts its Any arguments to MoodContentRow, and bind and unbind also cast the binding to
 * AbstractTitleBinding, so any other row or binding type throws ClassCastException.
 */
package app.feed.content

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.facebook.npe.tuned.R
import app.databinding.AbstractTitleBinding
import app.feed.item.FeedRow
import app.feed.item.MoodColor
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemTypeRenderer

object MoodItemBinder : ItemTypeRenderer<ViewDataBinding, Any> {
    override fun getFeedItemType() = FeedItemType.MOOD_CONTENT

    /**
     * Identity is the post id.
     */
    override fun areItemsTheSame(firstItem: Any, secondItem: Any): Boolean {
        val oId = (firstItem as FeedRow.FeedPostRow.ExtraContentRow.MoodContentRow).feedPost.postId
        val nId = (secondItem as FeedRow.FeedPostRow.ExtraContentRow.MoodContentRow).feedPost.postId
        return oId == nId
    }

    /**
     * Only feedPost is compared. The mood text and color that bind reads come from
     * data.attachment, so a row whose attachment changed but whose feedPost is equal counts as
     * unchanged.
     */
    override fun areContentsTheSame(firstItem: Any, secondItem: Any): Boolean {
        val oRow = firstItem as FeedRow.FeedPostRow.ExtraContentRow.MoodContentRow
        val nRow = secondItem as FeedRow.FeedPostRow.ExtraContentRow.MoodContentRow
        return oRow.feedPost == nRow.feedPost
    }

    override fun createBinding(viewGroup: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(viewGroup.context)
        return AbstractTitleBinding.inflate(inflater, viewGroup, false)
    }

    override fun bind(binding: ViewDataBinding, data: Any) {
        binding as AbstractTitleBinding
        data as FeedRow.FeedPostRow.ExtraContentRow.MoodContentRow
        val mdFp = data.attachment.fragment
        // Only showColor.actorName is read, for the caption text.
        val showColor = data.feedPost

        // A null mood gives an empty mood string, so the text ends after "is feeling".
        val mood = mdFp.mood?.mood_string ?: ""
        // The "#" prefix is always added. A null mood or mood_color therefore yields just "#",
        // which Color.parseColor rejects. The catch then returns null and the color falls back to
        // RED. For example, mood_color "00FF00" becomes "#00FF00", which is parsed and passed to
        // MoodColor.fromColor.
        val color = "#${mdFp.mood?.mood_color ?: ""}"
        val moodColor: MoodColor = (if (color.isNotEmpty()) {
            try {
                if (color[0] == '#') MoodColor.fromColor(
                    Color.parseColor(
                        color
                    )
                ) else MoodColor.fromColor(Color.parseColor("#$color"))
            } catch (e: java.lang.Exception) {
                null
            }
        } else null) ?: MoodColor.RED

        // Both when blocks are used as values, so they must cover every MoodColor. A new color
        // needs a branch in each.
        val moodBgId = when (moodColor) {
            MoodColor.RED -> R.drawable.rounded_corner_background_mood_red_gradient_layout
            MoodColor.PINK -> R.drawable.rounded_corner_background_mood_pink_gradient_layout
            MoodColor.ORANGE -> R.drawable.rounded_corner_background_mood_orange_gradient_layout
            MoodColor.YELLOW -> R.drawable.rounded_corner_background_mood_yellow_gradient_layout
            MoodColor.GREEN -> R.drawable.rounded_corner_background_mood_green_gradient_layout
            MoodColor.BLUE -> R.drawable.rounded_corner_background_mood_blue_gradient_layout
            MoodColor.PURPLE -> R.drawable.rounded_corner_background_mood_purple_gradient_layout
        }

        val moodDrawableId = when (moodColor) {
            MoodColor.RED -> R.drawable.mood_red_sm__32
            MoodColor.PINK -> R.drawable.mood_pink_sm__32
            MoodColor.ORANGE -> R.drawable.mood_orange_sm__32
            MoodColor.YELLOW -> R.drawable.mood_yellow_sm__32
            MoodColor.GREEN -> R.drawable.mood_green_sm__32
            MoodColor.BLUE -> R.drawable.mood_blue_sm__32
            MoodColor.PURPLE -> R.drawable.mood_purple_sm__32
        }

        // Mood icon, gradient background and text
        with(binding) {
            with(mainComponent) {
                // The icon goes at the start position, and the zeros clear the other three
                // compound drawables.
                setCompoundDrawablesWithIntrinsicBounds(moodDrawableId, 0, 0, 0)
                setBackgroundResource(moodBgId)
                text = "${showColor.actorName} is feeling $mood"
                setTextColor(Color.parseColor("#FFFFFF"))
                // Clearing the tint lets the icon show its own colors instead of any tint set on
                // the view.
                compoundDrawableTintList = null
            }
        }
    }

    override fun unbind(binding: ViewDataBinding, data: Any) {
        binding as AbstractTitleBinding
        data as FeedRow.FeedPostRow.ExtraContentRow.MoodContentRow
    }

}
