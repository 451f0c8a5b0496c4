/*
 * Shows a swipeable pager of three onboarding pages, each an image and a caption, with a linked
 * tab indicator. The main button steps to the next page, and on the last page it goes to the phone
 * number screen. Skip jumps straight to that screen from any page. The page content comes from a
 * fixed list in the companion object, which a small private RecyclerView adapter binds to
 * list-item views.
 */
package com.facebook.npe.tuned.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.databinding.ListItemValuePropositionBinding
import com.facebook.npe.tuned.databinding.OnboardingValuePropositionsFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator

class OnboardingValuePropositionsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = OnboardingValuePropositionsFragmentBinding.inflate(inflater, container, false).apply {
        valuePropViewPager.adapter = ValuePropositionAdapter(valuePropositions)
        // The configure lambda is empty, so tabs get no text or icon. attach keeps the number of
        // tabs and the selected tab in step with the pager.
        TabLayoutMediator(
            tabLayout,
            valuePropViewPager
        ) { _, _ -> }.attach()
        button.setOnClickListener {
            // With three pages lastIndex is 2. Presses on pages 0 and 1 scroll to pages 1 and 2. A
            // press on page 2 navigates away.
            if (valuePropViewPager.currentItem < valuePropositions.lastIndex) {
                valuePropViewPager.setCurrentItem(valuePropViewPager.currentItem + 1, true)
            } else {
                navigateToPhoneNumber()
            }
        }
        skip.setOnClickListener {
            navigateToPhoneNumber()
        }
    }.root

    /**
     * Shared by the main button's last-page branch and by Skip, so both leave through the same
     * navigation action.
     */
    private fun OnboardingValuePropositionsFragment.navigateToPhoneNumber() {
        findNavController().navigate(
            R.id.action_onboardingValuePropositionsFragment_to_onboardingPhoneNumberFragment,
            Bundle()
        )
    }

    companion object {
        /**
         * List order sets page order. The button's last-page check reads lastIndex from this same
         * list.
         */
        private val valuePropositions = listOf(
            ValuePropositionViewState(
                R.drawable.value_prop1,
                "Feel connected & express your emotions in the present"
            ),
            ValuePropositionViewState(
                R.drawable.value_prop2,
                "Reminisce on all the special moments you've shared together"
            ),
            ValuePropositionViewState(
                R.drawable.value_prop3,
                "Celebrate relationship milestones & look forward to your future"
            )
        )
    }

    private class ValuePropositionAdapter(
        private val valuePropositions: List<ValuePropositionViewState>
    ) :
        RecyclerView.Adapter<ValuePropositionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValuePropositionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemValuePropositionBinding.inflate(inflater, parent, false)
            return ValuePropositionViewHolder(binding)
        }

        override fun getItemCount(): Int = valuePropositions.size

        /**
         * Each bind copies the item's image resource and caption into the recycled view,
         * overwriting whatever the holder last showed.
         */
        override fun onBindViewHolder(holder: ValuePropositionViewHolder, position: Int) {
            val item = valuePropositions[position]
            holder.viewBinding.valuePropImage.setImageResource(item.imageResId)
            holder.viewBinding.valuePropText.text = item.text
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the image and text views directly.
     */
    private class ValuePropositionViewHolder(
        val viewBinding: ListItemValuePropositionBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)

    private data class ValuePropositionViewState(
        @DrawableRes val imageResId: Int,
        val text: String
    )
}
