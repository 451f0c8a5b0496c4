package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ChallengePostResponseMarshaller(
  val input: ChallengeRecipientResponseParams
) : InputFieldMarshaller {
  /**
   * challenge_post_id is always written. Each response is written only when its defined flag is true,
   * and a flagged null is passed as null.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("challenge_post_id", CustomType.ID, input.challengePostId)
    if (input.photoResponse.defined) {
      writer.writeObject("photo_response", input.photoResponse.value?.marshaller())
    }

    if (input.videoResponse.defined) {
      writer.writeObject("video_response", input.videoResponse.value?.marshaller())
    }

    if (input.textResponse.defined) {
      writer.writeObject("text_response", input.textResponse.value?.marshaller())
    }

    if (input.userObjectResponse.defined) {
      writer.writeObject("user_object_response", input.userObjectResponse.value?.marshaller())
    }
  }
}
