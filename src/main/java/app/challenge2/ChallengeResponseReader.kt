package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ChallengeResponseReader : Lambda<ChallengeResponseDetails>(1), (ResponseReader) -> ChallengeResponseDetails {

  /**
   * Adapts ChallengeResponseDetails.read to the function type that fragment readers accept.
   */
  override fun invoke(reader: ResponseReader): ChallengeResponseDetails =
    ChallengeResponseDetails.parse(reader)
}
