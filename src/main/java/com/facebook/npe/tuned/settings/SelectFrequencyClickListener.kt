/*
 * Saves the frequency of the tapped row, updates the row check marks to match, and closes the
 * screen.
 */
package com.facebook.npe.tuned.settings

import android.view.View
import app.databinding.ImageRowBinding
import app.graphql.input.RepeatFrequency
import app.settings.navigateUpOrFinish
import com.facebook.npe.tuned.settings.SelectFrequencyFragment

/**
 * Saves the tapped row's frequency (0 daily, 1 weekly, 2 none) and goes back.
 */
class SelectFrequencyClickListener(
    private val index: Int,
    private val fragment: SelectFrequencyFragment,
    private val binding: ImageRowBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any index other than 0 or 1 means NONE, so 2, or an unexpected 5, both select NONE.
        val frequency = when (index) {
            0 -> RepeatFrequency.DAILY
            1 -> RepeatFrequency.WEEKLY
            else -> RepeatFrequency.NONE
        }
        // Exactly one of the three check marks ends up visible.
        binding.dailyCheckMark.visibility = if (frequency == RepeatFrequency.DAILY) View.VISIBLE else View.GONE
        binding.weeklyCheckMark.visibility = if (frequency == RepeatFrequency.WEEKLY) View.VISIBLE else View.GONE
        binding.noneCheckMark.visibility = if (frequency == RepeatFrequency.NONE) View.VISIBLE else View.GONE
        // The choice goes to the view model before the screen closes.
        fragment.viewModel.updateChallengeFrequency(frequency)
        fragment.navigateUpOrFinish()
    }
}
