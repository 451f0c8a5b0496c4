/*
 * Shows the past screen as a RecyclerView list built from a flat list of TimelineItem values, with
 * one row type for each ItemKind. getItemViewType maps each item to a kind and returns its
 * ordinal, and onCreateViewHolder turns that ordinal back into a kind to build the matching
 * holder. onBindViewHolder branches on the holder's class and casts the item to the type that kind
 * implies. Month rows get no nested adapter: every bind clears their containers and inflates one
 * child view per milestone and per previewable post. Clicks go to the three constructor callbacks,
 * and setItems hands new lists to ListAdapter, which diffs them with PastItemDiffCallback.
 */
package app.highlights

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.challenge2.HighlightData
import app.databinding.HighlightCollectionItemBinding
import app.databinding.SectionHeaderItemBinding
import app.databinding.TimelineEmptyStateItemBinding
import app.databinding.TimelineMonthCollectionItemBinding
import app.databinding.TimelineYearItemBinding
import app.feed.item.FeedItem
import app.feed.item.FeedPost
import app.feed.item.Milestone
import app.graphql.input.AccountStatus
import app.highlights.TimelineItem.ItemKind
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.npe.tuned.R
import app.milestone.toDrawableResource
import com.facebook.npe.tuned.milestone.AddMilestoneActivity
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import timber.log.Timber

/**
 * Renders the past screen from a flat TimelineItem list. View types are ItemKind ordinals, so
 * getItemViewType and onCreateViewHolder must stay in step for each holder's cast in
 * onBindViewHolder to hold.
 */
class PastAdapter(
    private val onMilestoneClick: (Milestone) -> Unit,
    private val onHighlightClick: (HighlightData) -> Unit,
    private val onPreviewItemClick: (FeedPost) -> Unit
) : ListAdapter<TimelineItem, RecyclerView.ViewHolder>(PastItemDiffCallback()) {

    /**
     * Branches on the holder's class, not the item's, so each cast below is correct only while
     * getItemViewType and onCreateViewHolder pair the same kinds. SectionHeaderViewHolder serves
     * two kinds, so that branch checks the item type to choose the variant. Only the timeline
     * header gets a click handler, which shows its add button. The highlight header is bound
     * without one, so its button is hidden.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SectionHeaderViewHolder -> when (item) {
                is TimelineItem.HighlightHeader -> holder.bind(item.text)
                is TimelineItem.TimelineHeader -> holder.bind(item.text) {
                    // Starts AddMilestoneActivity with the context the header view was inflated
                    // with. No extras are passed.
                    holder.binding.root.context.startActivity(
                        Intent(
                            holder.binding.root.context,
                            AddMilestoneActivity::class.java
                        )
                    )
                }
                else -> {
                }
            }
            is HighlightsViewHolder -> {
                // Throws ClassCastException if a Highlights holder is ever paired with another
                // item type.
                item as TimelineItem.Highlights
                // Attach the adapter only once
                if (holder.binding.root.adapter == null) {
                    // Each holder keeps the same HighlightAdapter for its whole life, so later
                    // binds only replace the data through setHighlights below.
                    holder.binding.root.adapter = holder.highlightsAdapter
                }
                holder.highlightsAdapter.setHighlights(item.highlights)
            }
            is TimelineYearViewHolder -> {
                item as TimelineItem.TimelineYear
                // The year is shown as its plain decimal value, for example 2021 becomes "2021".
                holder.binding.yearText.text = item.year.toString()
            }
            is TimelineMonthViewHolder -> {
                item as TimelineItem.TimelineMonth
                // Uses the short English month name whatever the device locale is, so a March
                // month shows "Mar".
                holder.binding.monthText.text = item.month.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)

                // Recycled holders still hold the child views of the month they showed last.
                // Clearing both containers first stops milestones and previews from piling up
                // across binds.
                holder.binding.milestoneContainer.removeAllViews()
                holder.binding.timelineGrid.removeAllViews()
                val inflater = LayoutInflater.from(holder.binding.root.context)

                // Unlike the month label, milestone dates follow the device's default locale, so
                // in a US locale a date such as 14 March 2022 shows as "3/14/22".
                val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                // Inflates one milestone row per milestone, in list order. Each row is inflated
                // with attachToRoot false so it gets the container's layout params, then it is
                // added by hand.
                item.month.milestones.forEach { milestone ->
                    val milestoneItem = inflater.inflate(
                        R.layout.milestone,
                        holder.binding.milestoneContainer,
                        false
                    )
                    holder.binding.milestoneContainer.addView(milestoneItem)

                    // Each lookup throws a NullPointerException naming the missing resource ID, so
                    // a milestone layout that lacks any of the five views fails on the first bind.
                    val iconView = milestoneItem.findViewById<ImageView>(R.id.milestone_icon)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                milestoneItem.resources.getResourceName(R.id.milestone_icon)
                        )
                    val repeatView = milestoneItem.findViewById<ImageView>(R.id.milestone_repeating)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                milestoneItem.resources.getResourceName(R.id.milestone_repeating)
                        )
                    val subText = milestoneItem.findViewById<TextView>(R.id.milestone_subtitle)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                milestoneItem.resources.getResourceName(R.id.milestone_subtitle)
                        )
                    val mainText = milestoneItem.findViewById<TextView>(R.id.milestone_title)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                milestoneItem.resources.getResourceName(R.id.milestone_title)
                        )
                    // This text view is the only click target for a milestone. It shows no text of
                    // its own from the data, only the underline set below.
                    val dayText = milestoneItem.findViewById<TextView>(R.id.milestone_view_button)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                milestoneItem.resources.getResourceName(R.id.milestone_view_button)
                        )

                    mainText.text = milestone.momentName
                    subText.text = formatter.format(milestone.momentDate)
                    // ORing in the flag adds an underline and keeps any paint flags the layout
                    // already set.
                    dayText.paintFlags = dayText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                    iconView.setImageDrawable(
                        holder.binding.root.context.getDrawable(
                            milestone.momentIcon.toDrawableResource()
                        )
                    )
                    // The lambda captures this iteration's milestone, so each row reports its own
                    // milestone through the holder's callback.
                    dayText.setOnClickListener {
                        holder.onMilestoneClick(milestone)
                    }

                    // The first repeat type means the milestone does not repeat
                    repeatView.visibility =
                        if (milestone.momentRepeatType.ordinal != 0) View.VISIBLE else View.GONE
                    // The recurring icon is set on every row, even when the line above has hidden
                    // it.
                    repeatView.setImageDrawable(
                        holder.binding.root.context.resources.getDrawable(
                            R.drawable.recurring_outline_12,
                            null
                        )
                    )
                }

                // Each post becomes at most one preview tile, in post order. The attachment type
                // decides the image source.
                item.month.posts.forEach { post ->
                    val attachment = post.attachment
                    // Remote sources need every link in their URI chain to be non-null, and a null
                    // anywhere gives a null preview. Note, voice and challenge attachments always
                    // use a bundled drawable. Any attachment type not listed gives null, and that
                    // post gets no tile.
                    val preview = when (attachment) {
                        is FeedItem.PhotoItem -> attachment.fragment.uri?.let { ImageSource.RemoteImage(it) }
                        is FeedItem.StickerItem -> attachment.fragment.uri?.let {
                            ImageSource.RemoteImage(
                                it
                            )
                        }
                        is FeedItem.CardItem -> attachment.fragment.card_asset?.uri?.let {
                            ImageSource.RemoteImage(
                                it
                            )
                        }
                        is FeedItem.SongItem -> attachment.fragment.cover_art?.uri?.let {
                            ImageSource.RemoteImage(
                                it
                            )
                        }
                        is FeedItem.PlaylistItem -> attachment.fragment.cover_art?.uri?.let {
                            ImageSource.RemoteImage(
                                it
                            )
                        }
                        is FeedItem.NoteItem -> ImageSource.StaticImage(R.drawable.note_timeline_120)
                        is FeedItem.VoiceItem -> ImageSource.StaticImage(R.drawable.voice_timeline_160)
                        is FeedItem.VideoItem -> attachment.fragment.thumbnail?.uri?.let {
                            ImageSource.RemoteImage(
                                it
                            )
                        }
                        is FeedItem.HighlightItem -> attachment.fragment.highlight?.highlight_video?.thumbnail?.uri?.let {
                            ImageSource.RemoteImage(
                                it
                            )
                        }
                        is FeedItem.GifItem -> attachment.fragment.thumbnail?.uri?.let {
                            ImageSource.RemoteImage(
                                it
                            )
                        }
                        is FeedItem.ChallengeItem -> ImageSource.StaticImage(R.drawable.challenge_incomplete_100)
                        else -> null
                    }

                    // Posts with no usable image are dropped, so the grid can hold fewer tiles
                    // than the month has posts.
                    if (preview != null) {
                        val previewViewLayout =
                            inflater.inflate(
                                R.layout.timeline_preview_item,
                                holder.binding.timelineGrid,
                                false
                            )
                        holder.binding.timelineGrid.addView(previewViewLayout)

                        // The preview layout's root view must itself be a SimpleDraweeView, or
                        // this cast throws.
                        val imageView = previewViewLayout as SimpleDraweeView
                        when (preview) {
                            is ImageSource.RemoteImage -> {
                                // Builds a Fresco request for the remote URI with default options:
                                // no resizing or postprocessing is set here.
                                val toDisplay = ImageRequestBuilder.newBuilderWithSource(
                                    preview.uri
                                ).build()
                                val controller = Fresco.newDraweeControllerBuilder()
                                // Passing the view's current controller lets Fresco reuse it
                                // rather than build a new one from scratch.
                                controller.setOldController(imageView.controller)
                                controller.setImageRequest(toDisplay)
                                imageView.controller = controller.build()
                                // Shows a progress bar drawable while the remote image loads.
                                imageView.hierarchy.setProgressBarImage(ProgressBarDrawable())
                                // The placeholder is set only when the source has one. Otherwise
                                // the hierarchy keeps the placeholder from the layout, if it
                                // defines one.
                                if (preview.placeholder != null) {
                                    imageView.hierarchy.setPlaceholderImage(preview.placeholder)
                                }
                            }
                            is ImageSource.StaticImage -> {
                                // A bundled image is shown only as the placeholder, with no image
                                // request, so it stays on screen as the tile's final image.
                                imageView.hierarchy.setPlaceholderImage(preview.resId)
                            }
                        }

                        // The click reports the whole post, not just its preview image.
                        imageView.setOnClickListener {
                            holder.onPreviewItemClick(post)
                        }
                    }
                }
            }
            is TimelineEmptyStateViewHolder -> {
                // Throws ClassCastException if an empty-state holder is paired with another item
                // type.
                item as TimelineItem.TimelineEmptyState
                // Any status other than SIGNED_UP or MATCHED only logs, and the banner keeps
                // whatever visibility it was last bound with.
                when (item.accountStatus) {
                    AccountStatus.SIGNED_UP -> {
                        // Signed up: still waiting for a partner
                        holder.binding.waitingForPartner.visibility = View.VISIBLE
                    }
                    AccountStatus.MATCHED -> {
                        // Matched: nothing to wait for
                        holder.binding.waitingForPartner.visibility = View.GONE
                    }
                    else -> Timber.e("Timeline Empty State should not be shown for status other than SIGNED_UP or MATCHED. Status: ${item.accountStatus.rawValue}")
                }
            }
            else -> throw IllegalStateException("Should have a valid ViewHolder defined here.")
        }
    }

    /**
     * Indexes ItemKind.values() with the view type, so a value that is not an ordinal of this enum
     * throws ArrayIndexOutOfBoundsException. The Highlights and empty-state bindings are created
     * by inflating the layout and calling bind. The other kinds use the binding's inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemType = TimelineItem.ItemKind.values()[viewType]
        return when (itemType) {
            // Both header kinds share one holder class. onBindViewHolder tells them apart by the
            // item type.
            ItemKind.HighlightsHeader -> SectionHeaderViewHolder.create(parent)
            ItemKind.TimelineHeader -> SectionHeaderViewHolder.create(parent)
            ItemKind.Highlights -> {
                val binding = HighlightCollectionItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.highlight_collection_item,
                        parent,
                        false
                    )
                )
                // The holder uses this callback to build its own HighlightAdapter.
                HighlightsViewHolder(binding, onHighlightClick)
            }
            ItemKind.TimelineYear -> {
                val binding =
                    TimelineYearItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TimelineYearViewHolder(binding)
            }
            ItemKind.TimelineMonth -> {
                // Month holders carry both callbacks, because the listeners set during bind go
                // through the holder's copies.
                return TimelineMonthViewHolder(
                    TimelineMonthCollectionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onMilestoneClick,
                    onPreviewItemClick
                )
            }
            ItemKind.TimelineEmptyState ->
                TimelineEmptyStateViewHolder(
                    TimelineEmptyStateItemBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.timeline_empty_state_item,
                            parent,
                            false
                        )
                    )
                )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // There is no else branch, so a new TimelineItem subtype will not compile until it is mapped
        // to a kind here.
        val itemKind = when (item) {
            is TimelineItem.HighlightHeader -> ItemKind.HighlightsHeader
            is TimelineItem.TimelineHeader -> ItemKind.TimelineHeader
            is TimelineItem.Highlights -> ItemKind.Highlights
            is TimelineItem.TimelineYear -> ItemKind.TimelineYear
            is TimelineItem.TimelineMonth -> ItemKind.TimelineMonth
            is TimelineItem.TimelineEmptyState -> ItemKind.TimelineEmptyState
        }
        // The ordinal goes back through ItemKind.values() in onCreateViewHolder. Whatever the
        // declaration order is, the same kind is rebuilt from the same number.
        return itemKind.ordinal
    }

    /**
     * submitList diffs the new list against the current one and sends only the changes to the
     * RecyclerView. Submitting the same list instance again is ignored by ListAdapter.
     */
    fun setItems(items: List<TimelineItem>) = submitList(items)

    class SectionHeaderViewHolder private constructor(val binding: SectionHeaderItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        // The add button is shown only when a click handler is given, and only then is a listener
        // attached.
        fun bind(title: String, onButtonClick: (() -> Unit)? = null) {
            binding.sectionHeader.text = title
            binding.addButton.visibility = if (onButtonClick != null) View.VISIBLE else View.GONE
            if (onButtonClick != null) binding.addButton.setOnClickListener { onButtonClick() }
        }

        companion object {
            const val VIEW_TYPE = 0
            /**
             * The private constructor makes this the only way to build the holder. The binding is
             * inflated without attaching to the parent, as RecyclerView requires.
             */
            fun create(parent: ViewGroup): SectionHeaderViewHolder {
                val binding =
                    SectionHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                return SectionHeaderViewHolder(binding)
            }
        }
    }

    class HighlightsViewHolder(
        val binding: HighlightCollectionItemBinding,
        val onHighlightClick: (HighlightData) -> Unit
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * One nested adapter per holder instance, built from the callback the holder was created
         * with.
         */
        val highlightsAdapter =
            HighlightAdapter(onHighlightClick)
    }

    class TimelineYearViewHolder(val binding: TimelineYearItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Holds no bound state beyond its binding. All milestone and preview views are rebuilt on
     * every bind.
     */
    class TimelineMonthViewHolder(
        val binding: TimelineMonthCollectionItemBinding,
        val onMilestoneClick: (Milestone) -> Unit,
        val onPreviewItemClick: (FeedPost) -> Unit
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * The holder only keeps the binding. Whether the waiting-for-partner banner shows is decided
     * by the account status in onBindViewHolder.
     */
    class TimelineEmptyStateViewHolder(val binding: TimelineEmptyStateItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
