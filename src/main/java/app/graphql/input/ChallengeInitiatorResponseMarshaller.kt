package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class ChallengeInitiatorResponseMarshaller(
  val input: ChallengeInitiatorResponseParams
) : f {
  override fun a(writer: g_2) {
    writer.e("question_id", CustomType.ID, input.questionId)
    // Each response is written only when its b flag is set; a set flag with a null value passes
    // null to writer.b.
    if (input.photoResponse.b) {
      writer.b("photo_response",
          input.photoResponse.a?.toMarshaller())
    }
    if (input.videoResponse.b) {
      writer.b("video_response",
          input.videoResponse.a?.asMarshaller())
    }
    if (input.textResponse.b) {
      writer.b("text_response",
          input.textResponse.a?.asMarshaller())
    }
    if (input.userObjectResponse.b) {
      writer.b("user_object_response",
          input.userObjectResponse.a?.marshaller())
    }
  }
}
