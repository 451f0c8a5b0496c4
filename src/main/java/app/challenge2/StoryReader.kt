package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Values are read in FIELDS index order, and a null first value makes !! throw
 * NullPointerException.
 */
object StoryReader : Function1<ResponseReader, ChallengeResponseDetails.Profile_picture> {
  override operator fun invoke(reader: ResponseReader): ChallengeResponseDetails.Profile_picture = ChallengeResponseDetails.Profile_picture(
      reader.readString(ChallengeResponseDetails.Profile_picture.FIELDS[0])!!,
      reader.readFragment(ChallengeResponseDetails.Profile_picture.FIELDS[1], AuthorMapper)
  )
}
