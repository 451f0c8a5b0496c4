/*
 * Reads ChallengeResponseDetails.ProfilePicture from a required first value and a second value
 * delegated to AuthorMapper.
 */
package app.challenge2

import app.challenge2.ResponseReader

object StoryReader : Function1<ResponseReader, ChallengeResponseDetails.ProfilePicture> {
  override operator fun invoke(reader: ResponseReader): ChallengeResponseDetails.ProfilePicture = ChallengeResponseDetails.ProfilePicture(
      reader.e(ChallengeResponseDetails.ProfilePicture.FIELDS[0])!!,
      reader.a(ChallengeResponseDetails.ProfilePicture.FIELDS[1], AuthorMapper)
  )
}
