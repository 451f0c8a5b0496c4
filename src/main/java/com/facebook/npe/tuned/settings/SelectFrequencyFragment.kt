package com.facebook.npe.tuned.settings

import android.view.View
import app.databinding.ImageRowBinding
import app.graphql.input.RepeatFrequency
import app.paging.Resource
import app.settings.SelectFrequencyBackClickListener
import app.settings.SettingsRepository
import app.settings.ViewBindingFragment

/** Screen where users can select a repeat frequency. */
class SelectFrequencyFragment :
    ViewBindingFragment<ImageRowBinding>(SelectFrequencyBindingInflater) {

  /**
   * Resolved through Koin on first use; read here to mark the saved frequency.
   */
  val viewModel: SettingsRepository by
      lazy(LazyThreadSafetyMode.SYNCHRONIZED, SelectFrequencyKoinLookup(this, null, null))

  override fun bindViews(viewBinding: ImageRowBinding) {
    with(viewBinding) {
      backButton.setOnClickListener(SelectFrequencyBackClickListener(this@SelectFrequencyFragment))

      // All check marks start hidden, so at most one is shown, and none before the frequency is
      // loaded.
      dailyCheckMark.visibility = View.GONE
      weeklyCheckMark.visibility = View.GONE
      noneCheckMark.visibility = View.GONE

      // Only a Resource.Content carries a value. Loading, error or a null content leave every
      // check mark hidden.
      val currentFrequency =
          (viewModel.userDetailsFlow.value as? Resource.Content<*>)?.value as RepeatFrequency?
      if (currentFrequency != null) {
        // Ordinals 0 and 3 both show the "none" check mark.
        when (currentFrequency.ordinal) {
          0 -> noneCheckMark.visibility = View.VISIBLE
          1 -> weeklyCheckMark.visibility = View.VISIBLE
          2 -> dailyCheckMark.visibility = View.VISIBLE
          3 -> noneCheckMark.visibility = View.VISIBLE
          else -> throw NoWhenBranchMatchedException()
        }
      }

      // The first argument tells the shared listener which row was tapped.
      dailyContainer.setOnClickListener(SelectFrequencyClickListener(0, this@SelectFrequencyFragment, this))
      weeklyContainer.setOnClickListener(SelectFrequencyClickListener(1, this@SelectFrequencyFragment, this))
      noneContainer.setOnClickListener(SelectFrequencyClickListener(2, this@SelectFrequencyFragment, this))
    }
  }

}
