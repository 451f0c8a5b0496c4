/*
 * Bundles a challenge answer as GraphQL input: a question id plus up to four optional responses,
 * which ChallengeInitiatorResponseMarshaller serializes as nested objects through their own
 * marshallers.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Only questionId is required; each response defaults to Input.absent(), so unless given it is
 * never written.
 */
data class ChallengeInitiatorResponseParams(
  val questionId: kotlin.String,
  val photoResponse: Input<ChallengePhotoResponseParams?> =
      Input.absent(),
  val videoResponse: Input<ChallengeVideoResponseParams?> =
      Input.absent(),
  val textResponse: Input<ChallengeTextResponseParams?> =
      Input.absent(),
  val userObjectResponse: Input<UserObjectResponseParams?> =
      Input.absent()
) : InputType {
  /**
   * Returns a new ChallengeInitiatorResponseMarshaller wrapping this instance on each call;
   * nothing is cached.
   */
  override fun marshaller(): InputFieldMarshaller = ChallengeInitiatorResponseMarshaller(this)

  /**
   * Uses the snake_case wire names as labels, so logged output lines up with the serialized keys.
   */
  override fun toString(): String =
      "STChallengeInitiatorResponseParams(question_id=$questionId, photo_response=$photoResponse, video_response=$videoResponse, text_response=$textResponse, user_object_response=$userObjectResponse)"
}
