/*
 * Keeps the new milestone's title, date, color and repeat choice as properties of the activity.
 * onCreate passes the activity, together with the view binding, to the title, date, repeat and
 * color helpers. It also wires the header buttons, builds one tappable icon per moment type, and
 * starts mood color collection while started. save requires a non-blank title and a picked date,
 * passes them with the icon and repeat interval to the feed, and then closes the screen.
 */
package com.facebook.npe.tuned.milestone

import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.databinding.AddMilestoneBinding
import app.feed.item.MoodColor
import app.graphql.input.MomentIcon
import app.graphql.input.RepeatInterval
import app.milestone.ClearFocusAction
import app.milestone.DatePickerClickListener
import app.milestone.EditorActionListener
import app.milestone.MilestoneColorCollector
import app.milestone.RepeatOptionsClickListener
import app.milestone.TitleTextWatcher
import app.milestone.TypeContainerFocusListener
import app.milestone.toDrawableResource
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The form for a new milestone: title, type, date and repetition. Saving hands it to the feed,
 * which shows it at once and sends it to the server.
 */
class AddMilestoneActivity : AppCompatActivity() {
    /** The picked day as the date picker's UTC milliseconds, or null before one is picked. */
    var selectedDate: Long? = null
    /**
     * PINK until something assigns another color. Like the other form fields it is not private, so
     * code holding this activity can change it.
     */
    var moodColor: MoodColor = MoodColor.PINK
    var repeatInterval: RepeatInterval = RepeatInterval.NO_REPEAT
    var titleText: String = ""
    /**
     * Private and set only by the icon taps below; it stays DEFAULT if no icon is tapped.
     */
    private var momentIcon: MomentIcon = MomentIcon.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AddMilestoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.startButton?.setOnClickListener { finish() }
        binding.header.endButton?.setOnClickListener { save() }

        binding.milestoneTitle.addTextChangedListener(TitleTextWatcher(this, binding))
        binding.milestoneTitle.setOnEditorActionListener(EditorActionListener)
        binding.milestoneTitle.onFocusChangeListener = TypeContainerFocusListener(this, binding)
        // UNKNOWN__ is left out, so the row has one icon for each other MomentIcon value, in
        // declaration order. Tapping an icon updates both momentIcon and the preview image.
        MomentIcon.values().filter { it != MomentIcon.UNKNOWN__ }.forEach { icon ->
            binding.milestoneTypeContainer.addView(ImageView(this).apply {
                setImageResource(icon.toDrawableResource())
                contentDescription = icon.rawValue
                // These values are in pixels, not dp.
                setPadding(8, 8, 8, 8)
                setOnClickListener {
                    momentIcon = icon
                    binding.milestoneIcon.setImageResource(icon.toDrawableResource())
                }
            })
        }

        binding.milestoneDate.setOnClickListener(DatePickerClickListener(binding, this, binding))
        // REPEAT_OPTIONS keeps insertion order, so the keys array lists the labels in the same
        // order as the map.
        binding.milestoneDateRepetition.setOnClickListener(
            RepeatOptionsClickListener(binding, REPEAT_OPTIONS.keys.toTypedArray(), REPEAT_OPTIONS, this, binding)
        )

        // launchWhenStarted runs the collection only while the activity is at least STARTED,
        // pauses it below that, and cancels it when the activity is destroyed.
        lifecycleScope.launchWhenStarted {
            MilestoneColorCollector(this@AddMilestoneActivity, binding).collectMoodColor()
        }
    }

    /**
     * Marks the date field while the picker is up; opening it also ends title editing.
     */
    fun setDatePickerOpen(binding: AddMilestoneBinding, open: Boolean) {
        binding.milestoneDate.isActivated = open
        if (open) {
            ClearFocusAction(binding)()
        }
    }

    private fun save() {
        // Copied to a local so that the null check below lets it be used as non-null; a var
        // property cannot be smart cast.
        val date = selectedDate
        if (titleText.isBlank() || date == null) {
            Toast.makeText(this, R.string.future_milestone_incomplete, Toast.LENGTH_SHORT).show()
            return
        }
        // date / 1000 turns milliseconds into seconds, dropping any remainder, and UTC keeps the
        // day as picked. For example, 86_400_000 becomes 86_400 seconds, exactly one day after the
        // epoch at midnight.
        UserScoped.getInstance().feed.addMilestone(
            titleText,
            LocalDateTime.ofEpochSecond(date / 1000, 0, ZoneOffset.UTC),
            momentIcon,
            repeatInterval
        )
        // Reached only after the milestone was handed to the feed. An incomplete form shows the
        // toast and stays open.
        finish()
    }

    companion object {
        /** Labels in the order the repeat dialog lists them. */
        private val REPEAT_OPTIONS = linkedMapOf(
            "Never" to RepeatInterval.NO_REPEAT,
            "Every week" to RepeatInterval.WEEKLY,
            "Every two weeks" to RepeatInterval.BI_WEEKLY,
            "Every month" to RepeatInterval.MONTHLY,
            "Every year" to RepeatInterval.YEARLY,
        )
    }
}
