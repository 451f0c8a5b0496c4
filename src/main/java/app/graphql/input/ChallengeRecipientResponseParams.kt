/*
 * Holds a challenge post id and up to four optional typed responses (photo, video, text, user
 * object), each defaulting to Input.absent(). It acts as a GraphQL input object.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ChallengeRecipientResponseParams(
    val challengePostId: String,
    val photoResponse: Input<ChallengePhotoResponseParams> = Input.absent(),
    val videoResponse: Input<ChallengeVideoResponseParams> = Input.absent(),
    val textResponse: Input<ChallengeTextResponseParams> = Input.absent(),
    val userObjectResponse: Input<UserObjectResponseParams> = Input.absent()
) : InputType {
  /**
   * ChallengePostResponseMarshaller does all the field writing with this instance, so a field
   * added here is not sent unless that marshaller writes it.
   */
  override fun marshaller(): InputFieldMarshaller = ChallengePostResponseMarshaller(this)

    override fun toString(): String {
        return "STChallengeRecipientResponseParams(challenge_post_id=$challengePostId, photo_response=$photoResponse, video_response=$videoResponse, text_response=$textResponse, user_object_response=$userObjectResponse)"
    }

}
