/*
 * Wraps MomentFragment.read in a function object, so it can be passed as a (ResponseReader) ->
 * MomentFragment value.
 */
package app.challenge2

import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object SettingsReader : Lambda<MomentFragment>(1), (ResponseReader) -> MomentFragment {

  override fun invoke(reader: ResponseReader): MomentFragment = MomentFragment.read(reader)
}
