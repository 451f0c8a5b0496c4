package com.facebook.npe.tuned.settings

import androidx.fragment.app.Fragment
import app.settings.PartnerInfoViewModel
import g.h.a.a.a.i

class PartnerViewModelFactory(
    private val fragment: Fragment,
    qualifier: u0.b.c.k.a?,
    parameters: (() -> Any)?,
    private val storeOwner: () -> Any,
    factoryScope: (() -> Any)?
) : () -> PartnerInfoViewModel {
  /**
   * Called once, by the lazy partnerViewModel delegate; only fragment and storeOwner are passed
   * on.
   */
  override fun invoke(): PartnerInfoViewModel =
    i.m0(fragment, null, null, storeOwner, PartnerInfoViewModel::class, null)
}
