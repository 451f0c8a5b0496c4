/*
 * Resolves the PartnerInfoViewModel from Koin against the owner that storeOwner supplies, and
 * serves as the initializer for PartnerInfoFragment's lazy partnerViewModel property, so the
 * lookup runs on first access.
 */
package com.facebook.npe.tuned.settings

import androidx.fragment.app.Fragment
import app.settings.PartnerInfoViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

class PartnerViewModelFactory(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    parameters: (() -> Any)?,
    private val storeOwner: () -> ViewModelOwner,
    factoryScope: (() -> Any)?
) : () -> PartnerInfoViewModel {
  override fun invoke(): PartnerInfoViewModel =
    fragment.getViewModel(null, null, storeOwner, PartnerInfoViewModel::class, null)
}
