/*
 * Wraps the fragment's own ViewModelStore, with the fragment as saved-state owner, into a Koin
 * ViewModelOwner for view-model lookup.
 */
package com.facebook.npe.tuned.settings

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class StoreOwnerSupplier(
  private val fragment: Fragment
) : () -> ViewModelOwner {
  override fun invoke(): ViewModelOwner {
    val viewModelStoreOwner = fragment.viewModelStore
    return ViewModelOwner.from(viewModelStoreOwner, fragment)
  }
}
