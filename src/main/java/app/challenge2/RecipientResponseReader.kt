package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object RecipientResponseReader : Lambda<BasicFeedPost.Challenge_recipient_response>(1),
  (ResponseReader) -> BasicFeedPost.Challenge_recipient_response {

  override fun invoke(reader: ResponseReader): BasicFeedPost.Challenge_recipient_response = reader.run {
    // The nested fragment is mandatory: a null from readFragment throws NullPointerException
    // instead of building a Recipient.
    BasicFeedPost.Challenge_recipient_response(
      readString(BasicFeedPost.Challenge_recipient_response.FIELDS[0])!!,
      BasicFeedPost.Challenge_recipient_response.Fragments(
        readFragment(BasicFeedPost.Challenge_recipient_response.Fragments.FIELDS[0], ChallengeResponseReader)!!
      )
    )
  }
}
