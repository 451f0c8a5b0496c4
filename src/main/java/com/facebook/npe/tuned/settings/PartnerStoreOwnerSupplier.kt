package com.facebook.npe.tuned.settings

import androidx.fragment.app.Fragment

class PartnerStoreOwnerSupplier(
  private val fragment: Fragment
) : () -> Any {
  override fun invoke(): Any {
    // Deferred until invoked, because viewModelStore throws before the fragment is attached.
    val viewModelStoreOwner = fragment.viewModelStore
    return u0.b.b.a.a(viewModelStoreOwner, fragment)
  }
}
