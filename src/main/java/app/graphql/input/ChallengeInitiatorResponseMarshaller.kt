package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ChallengeInitiatorResponseMarshaller(
  val input: ChallengeInitiatorResponseParams
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("question_id", CustomType.ID, input.questionId)
    // Each response is written only when its defined flag is set; a set flag with a null value passes
    // null to writer.defined.
    if (input.photoResponse.defined) {
      writer.writeObject("photo_response",
          input.photoResponse.value?.marshaller())
    }
    if (input.videoResponse.defined) {
      writer.writeObject("video_response",
          input.videoResponse.value?.marshaller())
    }
    if (input.textResponse.defined) {
      writer.writeObject("text_response",
          input.textResponse.value?.marshaller())
    }
    if (input.userObjectResponse.defined) {
      writer.writeObject("user_object_response",
          input.userObjectResponse.value?.marshaller())
    }
  }
}
