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
import app.databinding.ChipEditBinding
import app.feed.item.MoodColor
import app.paging.Resource
import com.facebook.npe.tuned.R
import com.google.android.material.chip.Chip
import java.util.regex.Matcher
import java.util.regex.Pattern

class MoodSettingFragment: DialogFragment() {
    private val viewModel : MoodSettingViewModel by viewModels()


    companion object {
        const val ZERO = 0
        fun updateMoodUi(fragment: MoodSettingFragment, selectedMood: MoodColor, binding: ChipEditBinding) {
            fragment.selectedMood = selectedMood
            binding.avatar.hierarchy.roundingParams?.setBorderColor(selectedMood.getColor2())
            // Default chips are rebuilt only while the text field is empty, so picking a color
            // keeps the chips already filtered from typed text.
            if (binding.inputField.text?.isEmpty() == true) {
                fragment.addMoodChips(
                    selectedMood,
                    selectedMood.getWords(),
                    binding
                )
            }
            // Every circle is first reset to its unselected drawable, so only the chosen color
            // shows as selected afterwards.
            binding.buttonOne.setImageResource(MoodColor.RED.getCircleDrawable())
            binding.buttonTwo.setImageResource(MoodColor.PINK.getCircleDrawable())
            binding.buttonThree.setImageResource(MoodColor.ORANGE.getCircleDrawable())
            binding.buttonFour.setImageResource(MoodColor.YELLOW.getCircleDrawable())
            binding.buttonFive.setImageResource(MoodColor.GREEN.getCircleDrawable())
            binding.buttonSix.setImageResource(MoodColor.BLUE.getCircleDrawable())
            binding.buttonSeven.setImageResource(MoodColor.PURPLE.getCircleDrawable())
            when(selectedMood) {
                MoodColor.RED -> binding.buttonOne.setImageResource(selectedMood.getSelectedCircleDrawable())
                MoodColor.PINK -> binding.buttonTwo.setImageResource(selectedMood.getSelectedCircleDrawable())
                MoodColor.ORANGE -> binding.buttonThree.setImageResource(selectedMood.getSelectedCircleDrawable())
                MoodColor.YELLOW -> binding.buttonFour.setImageResource(selectedMood.getSelectedCircleDrawable())
                MoodColor.GREEN -> binding.buttonFive.setImageResource(selectedMood.getSelectedCircleDrawable())
                MoodColor.BLUE -> binding.buttonSix.setImageResource(selectedMood.getSelectedCircleDrawable())
                MoodColor.PURPLE -> binding.buttonSeven.setImageResource(selectedMood.getSelectedCircleDrawable())
            }
            binding.avatar.hierarchy.roundingParams?.setBorderColor(selectedMood.getColor2())
            // Setting the params back on the hierarchy makes the border color change take effect
            // on the drawee.
            binding.avatar.hierarchy.setRoundingParams(binding.avatar.hierarchy.roundingParams)
        }
    }

    var selectedMood: MoodColor? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme has to be set here, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Tuned_MoodDialog)
    }

    /**
     * The chip group is cleared first, so repeated calls replace the chips instead of adding to
     * them. Each chip captures stateId when it is built and posts that color even if the selection
     * changes later.
     */
    fun addMoodChips(stateId: MoodColor, list: List<String>, binding: ChipEditBinding) {
        binding.chipGroup.removeAllViews()

        list.forEach { mood ->
            val chip = Chip(binding.chipGroup.context).apply {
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
                    // six hex digits: a color2 of 0xFF3366CC gives "3366CC". Unmasked, an opaque
                    // color would format as eight digits, "FF3366CC".
                    viewModel.postMood(mood, "%06X".format((0xFFFFFF and stateId.getColor2())))
                    dismiss()
                }
            }
            binding.chipGroup.addView(chip)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ChipEditBinding.inflate(inflater, container,false)
        // The observer is tied to the view lifecycle, so it stops when the dialog's view is
        // destroyed. Loading and Error leave the UI unchanged.
        viewModel.moodState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is Resource.Content -> {
                    binding.avatar.setImageURI(state.value.userProfilePicture, this@MoodSettingFragment)
                    binding.avatar.hierarchy.roundingParams?.setBorderColor(
                        state.value.userMoodColor?.getColor2() ?: ContextCompat.getColor(requireContext(), R.color.mood_gray)
                    )
                    val moodColor = state.value.userMoodColor
                    // A null mood is stored as well, so typing shows no chips until a color is
                    // chosen.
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

        // All seven circles share one listener that picks the color from the clicked view's id.
        listOf(binding.buttonOne, binding.buttonTwo, binding.buttonThree, binding.buttonFour, binding.buttonFive, binding.buttonSix, binding.buttonSeven).forEach { paletteButton ->
            paletteButton.setOnClickListener { view ->
                when (view.id) {
                    binding.buttonOne.id  -> updateMoodUi(this, MoodColor.RED, binding)
                    binding.buttonTwo.id  -> updateMoodUi(this, MoodColor.PINK, binding)
                    binding.buttonThree.id  -> updateMoodUi(this, MoodColor.ORANGE, binding)
                    binding.buttonFour.id  -> updateMoodUi(this, MoodColor.YELLOW, binding)
                    binding.buttonFive.id  -> updateMoodUi(this, MoodColor.GREEN, binding)
                    binding.buttonSix.id  -> updateMoodUi(this, MoodColor.BLUE, binding)
                    binding.buttonSeven.id  -> updateMoodUi(this, MoodColor.PURPLE, binding)
                }
            }
        }
        binding.buttonEight.setOnClickListener {
            dismiss()
        }
        binding.inputField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 // Any exception thrown while filtering is swallowed, and the chips stay as they
                 // were.
                 runCatching {
                    if (s.toString().isEmpty()) {
                        val mood = selectedMood
                        if (mood != null) {
                            addMoodChips(mood, mood.getWords(), binding)
                        }
                    } else {
                        // Mood words that start with the typed text
                        val regex = Pattern.quote(s.toString()) + ".*"
                        // Quoting makes typed regex characters such as "(" match literally.
                        // Matching is case-sensitive: "Ha" keeps "Happy" and "Hangry", but "ha"
                        // keeps none.
                        val pattern: Pattern = Pattern.compile(regex)

                        val filteredList = ArrayList<String>()

                        filteredList.apply {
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
                            // distinct drops the typed text when it equals a listed word and drops
                            // words listed more than once. Typing "Happy" shows a single "Happy"
                            // chip. With no mood selected, no chips are shown.
                            addMoodChips(mood, moodTexts.distinct(), binding)
                        }
                    }
                }
            }

        })
        return binding.root
    }
}
