package com.facebook.npe.tuned.settings

import androidx.fragment.app.Fragment

class StoreOwnerSupplier(
  private val fragment: Fragment
) : () -> Any {
  override fun invoke(): Any {
    // Read only when invoked, since viewModelStore throws if the fragment is not yet attached.
    val viewModelStoreOwner = fragment.viewModelStore
    return u0.b.b.a.a(viewModelStoreOwner, fragment)
  }
}
