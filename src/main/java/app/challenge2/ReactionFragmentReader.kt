/*
 * Wraps ReactionFragment.read in a function object, so it can be passed as a (ResponseReader) ->
 * ReactionFragment value.
 */
package app.challenge2

import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object ReactionFragmentReader : Lambda<ReactionFragment>(1), (ResponseReader) -> ReactionFragment {

  override fun invoke(reader: ResponseReader): ReactionFragment =
    ReactionFragment.read(reader)
}
