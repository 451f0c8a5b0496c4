/*
 * Shows a dialog where the user picks a mood color from seven palette buttons and a mood word from
 * a chip group, then posts that pair and closes. The view model's moodState sets the starting
 * state. When content arrives, it loads the profile picture, colors the avatar border with the
 * current mood (or gray if there is none), and records selectedMood. The companion's updateMoodUi
 * handles both that starting state and palette taps: it stores the mood on the fragment, recolors
 * the border, and highlights one palette circle. Typing rebuilds the chips from the typed text
 * plus matching words. Chips appear only while selectedMood is non-null.
 */
package app.mood

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.MoodSettingFragmentBinding
import app.feed.item.MoodColor
import app.paging.Resource
import com.facebook.npe.tuned.R
import com.google.android.material.chip.Chip
import java.util.regex.Matcher
import java.util.regex.Pattern

class MoodSettingFragment: DialogFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes while the fragment exists.
     */
    private val viewModel : MoodSettingViewModel by viewModels()


    companion object {
        const val ZERO = 0
        // Takes the fragment and binding as arguments, so the same code serves the moodState
        // observer and the palette click listeners.
        fun updateMoodUi(fragment: MoodSettingFragment, selectedMood: MoodColor, binding: MoodSettingFragmentBinding) {
            fragment.selectedMood = selectedMood
            binding.statusUserProfileImage.hierarchy.roundingParams?.setBorderColor(selectedMood.color)
            // Chips are rebuilt from the mood's default words only when the field is empty, so
            // suggestions built from typed text stay when the user switches color.
            if (binding.moodTextInputEditText.text?.isEmpty() == true) {
                fragment.addMoodChips(
                    selectedMood,
                    selectedMood.words,
                    binding
                )
            }
            // Every circle is first reset to its plain drawable, so after the when below exactly
            // one button shows a selected drawable.
            binding.moodPaletteRed.setImageResource(MoodColor.RED.circleDrawable)
            binding.moodPalettePink.setImageResource(MoodColor.PINK.circleDrawable)
            binding.moodPaletteOrange.setImageResource(MoodColor.ORANGE.circleDrawable)
            binding.moodPaletteYellow.setImageResource(MoodColor.YELLOW.circleDrawable)
            binding.moodPaletteGreen.setImageResource(MoodColor.GREEN.circleDrawable)
            binding.moodPaletteBlue.setImageResource(MoodColor.BLUE.circleDrawable)
            binding.moodPalettePurple.setImageResource(MoodColor.PURPLE.circleDrawable)
            when(selectedMood) {
                MoodColor.RED -> binding.moodPaletteRed.setImageResource(selectedMood.selectedCircleDrawable)
                MoodColor.PINK -> binding.moodPalettePink.setImageResource(selectedMood.selectedCircleDrawable)
                MoodColor.ORANGE -> binding.moodPaletteOrange.setImageResource(selectedMood.selectedCircleDrawable)
                MoodColor.YELLOW -> binding.moodPaletteYellow.setImageResource(selectedMood.selectedCircleDrawable)
                MoodColor.GREEN -> binding.moodPaletteGreen.setImageResource(selectedMood.selectedCircleDrawable)
                MoodColor.BLUE -> binding.moodPaletteBlue.setImageResource(selectedMood.selectedCircleDrawable)
                MoodColor.PURPLE -> binding.moodPalettePurple.setImageResource(selectedMood.selectedCircleDrawable)
            }
            binding.statusUserProfileImage.hierarchy.roundingParams?.setBorderColor(selectedMood.color)
            // Passes the hierarchy's own rounding params back in so the border color change made
            // above is applied to the drawable.
            binding.statusUserProfileImage.hierarchy.setRoundingParams(binding.statusUserProfileImage.hierarchy.roundingParams)
        }
    }

    /**
     * Null until a content state carries a mood or the user taps a palette button; while it is
     * null, typing builds no chips.
     */
    var selectedMood: MoodColor? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the dialog style must be set before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Tuned_MoodDialog)
    }

    /**
     * Clears the group first, so each call replaces the chips instead of appending to them. It
     * adds one chip per list entry, in list order, and each chip remembers stateId as it was when
     * the chip was built.
     */
    fun addMoodChips(stateId: MoodColor, list: List<String>, binding: MoodSettingFragmentBinding) {
        binding.moodTextChipGroup.removeAllViews()

        list.forEach { mood ->
            val chip = Chip(binding.moodTextChipGroup.context).apply {
                text = mood
                setChipMinHeightResource(R.dimen.units_x12)
                setChipStartPaddingResource(R.dimen.units_x3)
                setChipEndPaddingResource(R.dimen.units_x3)
                setChipBackgroundColorResource(R.color.white)
                setChipStrokeColorResource(R.color.black)
                setChipStrokeWidthResource(R.dimen.units_d4)
                setTextAppearance(R.style.Theme_Tuned_MoodChips)

                setOnClickListener {
                    // Masking with 0xFFFFFF drops the alpha byte so the color always formats as
                    // six hex digits: a color of 0xFF3366CC gives "3366CC". Unmasked, an opaque
                    // color would format as eight digits, "FF3366CC".
                    viewModel.postMood(mood, "%06X".format((0xFFFFFF and stateId.color)))
                    // Closes right after handing the mood to the view model; it does not wait for
                    // the post to finish.
                    dismiss()
                }
            }
            binding.moodTextChipGroup.addView(chip)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        val binding = MoodSettingFragmentBinding.inflate(inflater, container,false)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // LiveData sends its current value to a new observer, so a recreated view is filled
        // immediately.
        viewModel.moodState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is Resource.Content -> {
                    binding.statusUserProfileImage.setImageURI(state.value.userProfilePicture, this@MoodSettingFragment)
                    binding.statusUserProfileImage.hierarchy.roundingParams?.setBorderColor(
                        state.value.userMoodColor?.color ?: ContextCompat.getColor(requireContext(), R.color.mood_gray)
                    )
                    binding.statusUserProfileImage.hierarchy.setRoundingParams(binding.statusUserProfileImage.hierarchy.roundingParams)
                    val moodColor = state.value.userMoodColor
                    // Assigned even when null, so a content state without a mood clears an earlier
                    // palette pick.
                    selectedMood = moodColor
                    if (moodColor != null) {
                        updateMoodUi(this, moodColor, binding)
                    }
                }
                is Resource.Loading -> {

                }
                is Resource.Error -> {

                }
            }
        })

        // Every palette button gets the same listener, and the tapped view's id chooses the color.
        listOf(binding.moodPaletteRed, binding.moodPalettePink, binding.moodPaletteOrange, binding.moodPaletteYellow, binding.moodPaletteGreen, binding.moodPaletteBlue, binding.moodPalettePurple).forEach { paletteButton ->
            paletteButton.setOnClickListener { view ->
                when (view.id) {
                    binding.moodPaletteRed.id  -> updateMoodUi(this, MoodColor.RED, binding)
                    binding.moodPalettePink.id  -> updateMoodUi(this, MoodColor.PINK, binding)
                    binding.moodPaletteOrange.id  -> updateMoodUi(this, MoodColor.ORANGE, binding)
                    binding.moodPaletteYellow.id  -> updateMoodUi(this, MoodColor.YELLOW, binding)
                    binding.moodPaletteGreen.id  -> updateMoodUi(this, MoodColor.GREEN, binding)
                    binding.moodPaletteBlue.id  -> updateMoodUi(this, MoodColor.BLUE, binding)
                    binding.moodPalettePurple.id  -> updateMoodUi(this, MoodColor.PURPLE, binding)
                }
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.moodTextInputEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 // Any exception thrown while filtering or building chips is swallowed, and the
                 // chips shown before stay in place.
                 runCatching {
                    // Clearing the field brings back the selected mood's default word chips.
                    if (s.toString().isEmpty()) {
                        val mood = selectedMood
                        if (mood != null) {
                            addMoodChips(mood, mood.words, binding)
                        }
                    } else {
                        // Mood words that start with the typed text
                        val regex = Pattern.quote(s.toString()) + ".*"
                        // Pattern.quote makes the typed text literal, and matches() must cover the
                        // whole word, so the trailing ".*" turns this into a case-sensitive prefix
                        // test. Typing "ha" keeps "happy" but not "chat", and "Ha" keeps neither.
                        val pattern: Pattern = Pattern.compile(regex)

                        val filteredList = ArrayList<String>()

                        filteredList.apply {
                            // A new MoodWordList is built on every keystroke and each of its
                            // entries is tested against the pattern.
                            MoodWordList().forEach { word ->
                                val matcher: Matcher = pattern.matcher(word)
                                if (matcher.matches()) {
                                    add(word)
                                }
                            }
                        }

                        // The typed text comes first, followed by the matching words
                        val moodTexts = listOf(s.toString()) + filteredList
                        val mood = selectedMood
                        if (mood != null) {
                            // distinct() drops the repeat when the typed text is itself a listed
                            // word: typing "happy" gives ["happy", "happy"], which becomes a
                            // single chip.
                            addMoodChips(mood, moodTexts.distinct(), binding)
                        }
                    }
                }
            }

        })
        return binding.root
    }
}
