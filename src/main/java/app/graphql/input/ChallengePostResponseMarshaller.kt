package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class ChallengePostResponseMarshaller(
  val input: ChallengeRecipientResponseParams
) : f {
  /**
   * challenge_post_id is always written. Each response is written only when its b flag is true,
   * and a flagged null is passed as null.
   */
  override fun a(writer: g_2) {
    writer.e("challenge_post_id", CustomType.ID, input.challengePostId)
    if (input.photoResponse.b) {
      writer.b("photo_response", input.photoResponse.a?.toMarshaller())
    }

    if (input.videoResponse.b) {
      writer.b("video_response", input.videoResponse.a?.asMarshaller())
    }

    if (input.textResponse.b) {
      writer.b("text_response", input.textResponse.a?.asMarshaller())
    }

    if (input.userObjectResponse.b) {
      writer.b("user_object_response", input.userObjectResponse.a?.marshaller())
    }
  }
}
