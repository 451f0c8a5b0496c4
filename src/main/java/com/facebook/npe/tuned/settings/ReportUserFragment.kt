/*
 * Report-user screen that takes its binding from ReportUserBindingInflater, its SettingsRepository
 * from Koin and its navigation arguments from ReportUserArguments, then wires the done and back
 * buttons to submit and cancel listeners.
 */
package com.facebook.npe.tuned.settings

import androidx.navigation.NavArgsLazy
import app.databinding.ChatInputBinding
import app.graphql.input.ReportingReason
import app.settings.ReportUserCancelListener
import app.settings.ReportUserFragmentArgs
import app.settings.ReportUserSubmitListener
import app.settings.SettingsRepository
import app.settings.ViewBindingFragment

/** Screen where users can submit a report about another users behavior. */
class ReportUserFragment :
    ViewBindingFragment<ChatInputBinding>(ReportUserBindingInflater) {

  /**
   * Resolved from Koin on first access; SYNCHRONIZED lets only one thread run the lookup.
   */
  val viewModel: SettingsRepository by
      lazy(LazyThreadSafetyMode.SYNCHRONIZED, ReportUserKoinLookup(this, null, null))
  /**
   * The arguments Bundle is read on first access, so a fragment without arguments fails only then.
   */
  val args by NavArgsLazy(ReportUserFragmentArgs::class, ReportUserArguments(this))

  val reportReasons =
      listOf(
          ReportingReason.HARASSMENT,
          ReportingReason.SUICIDE_OR_SELF_HARD,
          ReportingReason.SHARING_INAPPROPRIATE_THINGS,
          ReportingReason.HATE_SPEECH,
          ReportingReason.OTHER,
      )

  override fun bindViews(viewBinding: ChatInputBinding) {
    with(viewBinding) {
      done.setOnClickListener(ReportUserSubmitListener(this@ReportUserFragment, this))

      backButton.setOnClickListener(ReportUserCancelListener(this@ReportUserFragment))
    }
  }

}
