/*
 * Wraps RecipientFragment.read in a function object, so it can be passed as a (ResponseReader) ->
 * RecipientFragment value.
 */
package app.challenge2

import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object ChallengeResponseReader : Lambda<RecipientFragment>(1), (ResponseReader) -> RecipientFragment {

  override fun invoke(reader: ResponseReader): RecipientFragment =
    RecipientFragment.read(reader)
}
