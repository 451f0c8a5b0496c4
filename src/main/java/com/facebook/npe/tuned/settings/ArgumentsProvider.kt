/*
 * Supplies a fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package com.facebook.npe.tuned.settings

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
  private val fragment: Fragment
): () -> Bundle {
  override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
