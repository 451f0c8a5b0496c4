/*
 * Fills one status row of the feed from its status details and keeps it current. bindWithEvents
 * renders the present value at once, then observes statusDetails and promptToggle with the view's
 * context as lifecycle owner, so each new value is rendered through renderStatus. renderStatus
 * changes views only for a Content resource: avatars or initials, mood texts and colors, the mood
 * gradient, and either partner details or an invite prompt. Views are reused, so listeners and
 * text colors are reset before being set again. rebind detaches both sources' observers for that
 * owner; it is the only place they are removed.
 */
package app.feed.content

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.databinding.StatusBaseBinding
import app.feed.item.FeedRow
import app.feed.item.StatusDetail
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder
import app.graphql.input.AccountStatus
import app.graphql.input.ConnectionStatus
import app.paging.Resource
import com.facebook.npe.tuned.R
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

object StatusBinder : ItemBinder<FeedRow.StatusRow, StatusBaseBinding> {
    override fun bindWithEvents(
        binding: StatusBaseBinding,
        data: FeedRow.StatusRow,
        eventHandler: ContentEventHandler<FeedRow.StatusRow>
    ) {
        // Renders a value that is already present, so the row is filled before any observer
        // callback; with no value yet the row waits for the observer.
        data.statusDetails.value?.let {
            renderStatus(it, binding, eventHandler, data)
        }
        // Each call adds new observers, so rebind must run before the same row is bound again or
        // earlier observers stay attached.
        data.statusDetails.observe(
            binding.root.context as LifecycleOwner,
            StatusDetailsObserver(binding, eventHandler, data)
        )
        data.promptToggle.observe(
            binding.root.context as LifecycleOwner,
            PromptToggleObserver(binding, data)
        )
    }

    /**
     * Loading and Error change nothing, so the view keeps whatever the last Content value drew.
     */
    fun renderStatus(
        statusResource: Resource<StatusDetail>,
        binding: StatusBaseBinding,
        eventHandler: ContentEventHandler<FeedRow.StatusRow>,
        row: FeedRow.StatusRow
    ) {
        when (statusResource) {
            is Resource.Content -> {
                val statusDetail = statusResource.value

                if (statusDetail.userProfilePicture == null) {
                    binding.statusUserProfileLetter.visibility = View.VISIBLE
                    // Uppercases the first character of the display name, so "ana" shows "A"; a
                    // null or empty name gives empty text.
                    val capitalized =
                        statusDetail.userDisplayName?.firstOrNull()?.toString()?.uppercase() ?: ""
                    binding.statusUserProfileLetter.text = capitalized
                } else {
                    binding.statusUserProfileLetter.visibility = View.GONE
                    binding.partnerAvatar.setImageURI(
                        statusDetail.userProfilePicture,
                        this@StatusBinder
                    )
                }

                // Cleared first, so a reused view keeps no listener from a matched status.
                binding.userAvatar.setOnClickListener(null)
                binding.userAvatar.isClickable = false
                // With no picture and a blank initial, the letter and placeholder visibilities are
                // left as an earlier bind set them.
                if (statusDetail.partnerProfilePicture == null) {
                    val letter =
                        statusDetail.partnerName?.firstOrNull()?.toString()?.uppercase() ?: ""
                    if (letter.isNotBlank()) {
                        binding.statusPartnerProfileLetter.visibility = View.VISIBLE
                        binding.statusPartnerProfileLetter.text = letter
                        binding.statusPartnerProfileImagePlaceholder.visibility = View.GONE
                    }
                } else {
                    binding.statusPartnerProfileLetter.visibility = View.GONE
                    binding.statusPartnerProfileImagePlaceholder.visibility = View.GONE
                    binding.userAvatar.setImageURI(
                        statusDetail.partnerProfilePicture,
                        this@StatusBinder
                    )
                    // The avatar is clickable only when the partner has a picture and the user's
                    // status is MATCHED.
                    if (statusDetail.userStatus == AccountStatus.MATCHED) {
                        binding.userAvatar.setOnClickListener(
                            DelegateClickListener(binding, eventHandler, row)
                        )
                    }
                }

                // Both colors are reset first because EXPIRED turns them grey, and a reused view
                // would otherwise stay grey.
                binding.selfMood.setTextColor(Color.BLACK)
                binding.partnerMood.setTextColor(Color.BLACK)
                // ACTIVE and EXPIRED show the mood string when present; EXPIRED also greys the
                // text.
                when (statusDetail.userMoodStatus) {
                    ConnectionStatus.ACTIVE -> {
                        binding.selfMood.text = statusDetail.userMoodString ?: "Your mood"
                    }
                    ConnectionStatus.EXPIRED -> {
                        binding.selfMood.text = statusDetail.userMoodString ?: "Your mood"
                        binding.selfMood.setTextColor(
                            binding.root.resources.getColor(
                                R.color.translucentBlack40,
                                null
                            )
                        )
                    }
                    // Any other status shows the default text, even when a mood string exists.
                    else -> {
                        binding.selfMood.text = "Your mood"
                    }
                }

                // Same rules as the user's mood, applied to the partner's mood.
                when (statusDetail.partnerMoodStatus) {
                    ConnectionStatus.ACTIVE -> {
                        binding.partnerMood.text = statusDetail.partnerMoodString ?: "Your mood"
                    }
                    ConnectionStatus.EXPIRED -> {
                        binding.partnerMood.text = statusDetail.partnerMoodString ?: "Your mood"
                        binding.partnerMood.setTextColor(
                            binding.root.resources.getColor(
                                R.color.translucentBlack40,
                                null
                            )
                        )
                    }
                    else -> {
                        binding.partnerMood.text = "Your mood"
                    }
                }

                binding.statusGradient.visibility = View.VISIBLE
                // Posted rather than run now, so the runnable reads the view's width after pending
                // layout. The user color is passed as start and the partner color as end, so the
                // partner color is drawn on the left; if both are null the gradient spans every
                // mood color.
                binding.statusGradient.post(
                    GradientRunnable(
                        binding.statusGradient,
                        statusDetail.userMoodColor?.color,
                        statusDetail.partnerMoodColor?.color
                    )
                )

                if (statusDetail.partnerName != null) {
                    binding.partnerName.text = "${statusDetail.partnerName}:"
                    // Builds an optional song part with a music icon, then a clock icon and the
                    // time since the partner was last seen.
                    binding.partnerMusicLastSeenDetails.text = SpannableStringBuilder().let { builder ->
                        if (!statusDetail.partnerRecentSong.isNullOrBlank()) {
                            val musicIcon =
                                ImageSpan(
                                    binding.root.context, R.drawable.music_outline_16
                                )
                            // The two leading spaces exist because the span over index 0 draws the
                            // icon in place of the first one, e.g. "Hey" becomes "  Hey " with the
                            // icon on character 0.
                            builder.append("  ${statusDetail.partnerRecentSong} ")
                            builder.setSpan(
                                musicIcon,
                                0,
                                1,
                                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val clockIcon = ImageSpan(
                            binding.root.context, R.drawable.clock_outline_16
                        )
                        // The last-seen time is read as milliseconds and divided to seconds; both
                        // ends are built in UTC and truncated to whole seconds before the minutes
                        // between them are counted.
                        val minutesAgo = statusDetail.partnerLastSeenTime?.let {
                            val start =
                                LocalDateTime.ofEpochSecond(it / 1000, 0, ZoneOffset.UTC)
                            val end = LocalDateTime.ofEpochSecond(
                                System.currentTimeMillis() / 1000,
                                0,
                                ZoneOffset.UTC
                            )
                            // Integer division picks the unit: 59 minutes gives "59m ago", 150
                            // gives 150/60 = 2, "2h ago", and 1500 gives 25 hours, not under 24,
                            // so 25/24 = 1, "1d ago". The non-breaking space keeps the number and
                            // "ago" on one line.
                            ChronoUnit.MINUTES.between(start, end).let { minutes ->
                                when {
                                    minutes < 60 -> {
                                        "${minutes}m\u00A0ago"
                                    }
                                    minutes / 60 < 24 -> {
                                        "${minutes / 60}h\u00A0ago"
                                    }
                                    else -> {
                                        "${minutes / 60 / 24}d\u00A0ago"
                                    }
                                }
                            }
                        } ?: ""
                        // The length is taken before the append, so the clock icon replaces the
                        // first non-breaking space. With no song it is 0 and the icon leads the
                        // text; with no last-seen time only the icon shows.
                        val length = builder.length
                        builder.append("\u00A0\u00A0$minutesAgo")
                        builder.setSpan(
                            clockIcon,
                            length,
                            length + 1,
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        SpannableString.valueOf(builder)
                    }
                    binding.partnerDetails.visibility = View.VISIBLE
                    binding.waitingForPartner.visibility = View.GONE
                } else {
                    binding.partnerDetails.visibility = View.GONE
                    binding.waitingForPartner.visibility = View.VISIBLE
                    // The partner section is hidden, and a prompt with a span on its last word is
                    // shown instead.
                    val placeholderText = "You can manage your partner's invite in Settings."
                    // The indexes are found in the text itself, so the spans cover "Settings."
                    // exactly, 40 to 49 here, even if the wording before it changes.
                    val startIndex = placeholderText.indexOf("Settings.")
                    val endIndex = startIndex + "Settings.".length
                    val spannableString = SpannableString(placeholderText)
                    val myClickableSpan =
                        InvitationSpan()
                    spannableString.setSpan(
                        myClickableSpan,
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        UnderlineSpan(),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // LinkMovementMethod passes taps on the text to clickable spans; without it
                    // the span on "Settings." would not respond.
                    binding.managePartnersInviteText.movementMethod = LinkMovementMethod()
                    binding.managePartnersInviteText.text = spannableString
                }
            }
            is Resource.Loading -> {
            }
            is Resource.Error -> {
            }
        }
    }

    /**
     * Removes every observer tied to this owner on both of the row's sources, undoing the
     * observers that bindWithEvents added.
     */
    override fun rebind(binding: StatusBaseBinding, data: FeedRow.StatusRow) {
        data.statusDetails.removeObservers(binding.root.context as LifecycleOwner)
        data.promptToggle.removeObservers(binding.root.context as LifecycleOwner)
    }

}
