/*
 * Renders one challenge category as a card, lets the user step through its questions, and ends the
 * host activity with the chosen answer as its result. The navigation args supply the category and
 * the isRecipient flag. onViewCreated styles the card, observes selectedQuestionIndex with a
 * QuestionObserver and sets the index to 0, which draws the first question. Each later index
 * change rebinds the card and rewires its listeners. The two document pickers, setResultAndFinish
 * and openQuestionResponse read the current index and hand a result either to the activity or to
 * the next screen.
 */
package com.facebook.npe.tuned.challenge

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.facebook.npe.tuned.R
import app.challenge.selection.ActionSelectedQuestion
import app.challenge.selection.ChallengeQuestionSelectionFragmentArgs
import app.challenge.selection.ChallengeResultParams
import app.challenge.selection.ChallengeTextAnswerFragmentArgs
import app.challenge.selection.FragmentCloseClickListener
import app.challenge.selection.QuestionOptionClickListener
import app.databinding.ChallengeCardBinding
import app.graphql.input.PostDisplayStyle

class ChallengeQuestionSelectionFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; code using it with !! must
     * run while the view exists.
     */
    var binding: ChallengeCardBinding? = null
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started; a cancelled pick gives a null uri and does nothing.
     */
    val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                // Keeps read access to the picked document beyond this activity, which the
                // returned OpenDocument URI supports.
                requireContext().contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                val args = ChallengeQuestionSelectionFragmentArgs.fromBundle(requireArguments())
                val category = args.category
                // If no question index has been set yet, nothing is returned and the activity
                // stays open.
                val index = selectedQuestionIndex.value
                if (index != null) {
                    val question = category.questions[index]
                    setResultAndFinish(
                        ChallengeResultParams(
                            questionId = question.id,
                            photoUri = uri,
                            challengePostId = category.postId,
                        )
                    )
                }
            }
        }
    /**
     * Same flow as the photo picker, except the URI goes into videoUri.
     */
    val videoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                requireContext().contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                val args = ChallengeQuestionSelectionFragmentArgs.fromBundle(requireArguments())
                val category = args.category
                val index = selectedQuestionIndex.value
                if (index != null) {
                    val question = category.questions[index]
                    setResultAndFinish(
                        ChallengeResultParams(
                            questionId = question.id,
                            videoUri = uri,
                            challengePostId = category.postId,
                        )
                    )
                }
            }
        }

    /**
     * Each assignment makes QuestionObserver redraw the card while the view lifecycle is active.
     */
    val selectedQuestionIndex = MutableLiveData<Int>()
    /**
     * Cleared to null by QuestionObserver on every question change.
     */
    val selectedAnswer = MutableLiveData<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transitionInflater = TransitionInflater.from(requireContext())
        // The same transition is used for entering and returning, so the shared card image
        // animates both ways under the transition name set to category.id in onViewCreated.
        sharedElementEnterTransition =
            transitionInflater.inflateTransition(R.transition.shared_image)
        sharedElementReturnTransition =
            transitionInflater.inflateTransition(R.transition.shared_image)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.challenge_question_selection_fragment, null, false)
        val binding = ChallengeCardBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment itself
        // lives on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = ChallengeQuestionSelectionFragmentArgs.fromBundle(requireArguments())
        val category = args.category
        val isRecipient = args.isRecipient
        this.binding!!.apply {
            val preview = challengeCard
            val transitionName = category.id
            preview.setTransitionName(transitionName)
            topHalf.setBackgroundColor(category.mainCardColor)
            preview.setImageURI(category.iconUri, this@ChallengeQuestionSelectionFragment)
            preview.setAspectRatio(category.iconAspectRatio)
            challengeCardName.text = category.name
            root.setBackgroundColor(category.bottomColor)
            header.setBackgroundColor(category.mainCardColor)
            header.setOnClickListener(FragmentCloseClickListener(this@ChallengeQuestionSelectionFragment, isRecipient))
            // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
            // onChanged never runs against a null binding.
            selectedQuestionIndex.observe(viewLifecycleOwner, QuestionObserver(this@ChallengeQuestionSelectionFragment, category, isRecipient, args))
            // Starts at the first question and triggers the first render; a recreated view also
            // goes back to index 0.
            selectedQuestionIndex.value = 0
        }
    }

    /**
     * Stores the result under "category_result_key" for recipients and "challenge" otherwise, then
     * finishes the activity with RESULT_OK.
     */
    internal fun setResultAndFinish(challenge: ChallengeResultParams) {
        val args = ChallengeQuestionSelectionFragmentArgs.fromBundle(requireArguments())
        val isRecipient = args.isRecipient
        val data = Intent().apply {
            putExtra(if (isRecipient) "category_result_key" else "challenge", challenge)
        }
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }

    internal fun openQuestionResponse(
        question: ChallengeQuestion,
        category: ChallengeCategory,
        isRecipient: Boolean
    ) {
        // Recipients get the text-answer fragment added over this one in fragment_container_view,
        // and the back stack entry lets Back return here. Everyone else moves on through a
        // navigation action.
        if (isRecipient) {
            val fragment = ChallengeTextAnswerFragment().apply {
                arguments = ChallengeTextAnswerFragmentArgs(question, category, isRecipient)
                    .toBundle()
            }
            parentFragmentManager.commit {
                setReorderingAllowed(true)
                addToBackStack(null)
                add(
                    R.id.fragment_container_view,
                    fragment
                )
            }
        } else {
            findNavController().navigate(
                ActionSelectedQuestion(
                    question = question,
                    category = category,
                    isRecipient = isRecipient
                )
            )
        }
    }

    /**
     * Rebinds the whole card for whatever index is emitted, using the category and flags fixed at
     * construction.
     */
    class QuestionObserver(
        val fragment: ChallengeQuestionSelectionFragment,
        val category: ChallengeCategory,
        val isRecipient: Boolean,
        val args: ChallengeQuestionSelectionFragmentArgs,
    ) : Observer<Int?> {
        override fun onChanged(t: Int?) {
            val question = category.questions[t!!]
            // Wraps around in both directions. With 4 questions, t=3 gives next 0, and t=0 gives
            // prev (0-1+4)%4 = 3. Adding size first matters because Kotlin's % keeps the sign of
            // the dividend.
            val nextQuestionIndex = (t + 1) % category.questions.size
            val prevQuestionIndex = (t - 1 + category.questions.size) % category.questions.size
            val binding = fragment.binding!!
            // Hides both answer areas and clears selectedAnswer first, so nothing from the
            // previous question's format survives. INVISIBLE keeps the button's space in the
            // layout.
            binding.thisOrThatResponse.visibility = View.GONE
            binding.youOrMeResponse.visibility = View.GONE
            binding.selectQuestionButton.visibility = View.INVISIBLE
            fragment.selectedAnswer.value = null
            // Question format ordinal 3 shows the this-or-that options, 2 the you-or-me pictures
            when (question.questionFormat.ordinal) {
                3 -> {
                    binding.thisOrThatResponse.visibility = View.VISIBLE
                    binding.firstOption.text =
                        question.possibleTextAnswers?.get(0)
                    binding.secondOption.text =
                        question.possibleTextAnswers?.get(1)

                    // Resets both backgrounds so a choice made on an earlier question is not shown
                    // as selected.
                    binding.firstOption.setBackgroundResource(R.drawable.challenge_this_or_that_unselected)
                    binding.secondOption.setBackgroundResource(R.drawable.challenge_this_or_that_unselected)
                    // The index passed matches the option's position in possibleTextAnswers.
                    binding.firstOption.setOnClickListener(
                        ThisOrThatClickListener(
                            index = 0,
                            fragment = fragment,
                            binding = binding,
                            question = question
                        )
                    )
                    binding.secondOption.setOnClickListener(
                        ThisOrThatClickListener(
                            index = 1,
                            fragment = fragment,
                            binding = binding,
                            question = question
                        )
                    )
                    binding.selectQuestionButton.text =
                        fragment.resources.getString(R.string.submit)
                }
                2 -> {
                    binding.youOrMeResponse.visibility = View.VISIBLE
                    // Requires possibleUserAnswers to be non-null with at least two entries.
                    binding.firstUser.setImageURI(
                        question.possibleUserAnswers!![0].profilePictureUri,
                        fragment
                    )
                    binding.secondUser.setImageURI(
                        question.possibleUserAnswers!![1].profilePictureUri,
                        fragment
                    )
                    // Resets the border to light gray. If the hierarchy has no rounding params,
                    // they stay null.
                    binding.firstUser.hierarchy.roundingParams =
                        binding.firstUser.hierarchy.roundingParams?.setBorderColor(Color.LTGRAY)
                    binding.secondUser.hierarchy.roundingParams =
                        binding.secondUser.hierarchy.roundingParams?.setBorderColor(Color.LTGRAY)
                    binding.firstUser.setOnClickListener(
                        ChallengeQuestionClickListener(
                            index = 0,
                            fragment = fragment,
                            binding = binding,
                            question = question
                        )
                    )
                    binding.secondUser.setOnClickListener(
                        ChallengeQuestionClickListener(
                            index = 1,
                            fragment = fragment,
                            binding = binding,
                            question = question
                        )
                    )
                    binding.selectQuestionButton.text =
                        fragment.resources.getString(R.string.submit)
                }
                else -> {
                    // Only this branch makes the select button visible; the two answer formats
                    // leave it invisible.
                    binding.selectQuestionButton.visibility = View.VISIBLE
                    binding.selectQuestionButton.text =
                        fragment.resources.getString(R.string.select_challenge_question)
                }
            }
            // Recipients cannot move between questions, so the arrows and their divider are
            // removed.
            if (isRecipient) {
                binding.nextChallengeQuestion.visibility = View.GONE
                binding.prevChallengeQuestion.visibility = View.GONE
                binding.middleDividerForDirection.visibility = View.GONE
            } else {
                // Each arrow gets its target index precomputed above; index 0 marks next and 1
                // marks previous.
                binding.nextChallengeQuestion.setOnClickListener(
                    QuestionNavigationClickListener(
                        index = 0,
                        targetIndex = nextQuestionIndex,
                        observer = this
                    )
                )
                binding.prevChallengeQuestion.setOnClickListener(
                    QuestionNavigationClickListener(
                        index = 1,
                        targetIndex = prevQuestionIndex,
                        observer = this
                    )
                )
            }
            // For recipients the label follows the response format's ordinal: 1 gives "Upload
            // Video", 2 "Upload Photo", and 3 "Submit" for this-or-that questions or "Reply"
            // otherwise. Other ordinals give "Submit". Non-recipients keep the text set in the
            // branch above.
            binding.selectQuestionButton.text =
                if (isRecipient) question.potentialResponseFormat.let {
                    when (it.ordinal) {
                        1 -> "Upload Video"
                        2 -> "Upload Photo"
                        3 -> if (question.questionFormat == PostDisplayStyle.THIS_OR_THAT) "Submit" else "Reply"
                        else -> "Submit"
                    }
                } else binding.selectQuestionButton.text
            binding.challengeQuestion.text = question.text
            // The click listener receives this observer, through which it can reach the fragment
            // and category, together with the question currently shown.
            binding.selectQuestionButton.setOnClickListener(
                QuestionOptionClickListener(
                    fragmentHolder = this,
                    question = question,
                )
            )
        }
    }
}
