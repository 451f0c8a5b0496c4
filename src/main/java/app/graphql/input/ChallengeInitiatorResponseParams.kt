package app.graphql.input

import g.c.a.a.k
import g.c.a.a.l

/**
 * Only questionId is required; each response defaults to k(null, false), so unless given it is
 * never written.
 */
data class ChallengeInitiatorResponseParams(
  val questionId: kotlin.String,
  val photoResponse: k<ChallengePhotoResponseParams?> =
      k<ChallengePhotoResponseParams?>(null, false),
  val videoResponse: k<ChallengeVideoResponseParams?> =
      k<ChallengeVideoResponseParams?>(null, false),
  val textResponse: k<ChallengeTextResponseParams?> =
      k<ChallengeTextResponseParams?>(null, false),
  val userObjectResponse: k<UserObjectResponseParams?> =
      k<UserObjectResponseParams?>(null, false)
) : l {
  override fun toString(): String =
      "STChallengeInitiatorResponseParams(question_id=$questionId, photo_response=$photoResponse, video_response=$videoResponse, text_response=$textResponse, user_object_response=$userObjectResponse)"
}
