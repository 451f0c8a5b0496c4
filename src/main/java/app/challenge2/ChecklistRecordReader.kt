package app.challenge2

import app.graphql.input.ChallengeResponseType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a BasicFeedPost.AsChallengeAttachment from FIELDS positions 0 to 7. Each nested object goes to its own
 * reader, so FIELDS order and reader choice must stay paired.
 */
object ChecklistRecordReader : (ResponseReader) -> BasicFeedPost.AsChallengeAttachment {
    override fun invoke(reader: ResponseReader): BasicFeedPost.AsChallengeAttachment {
        return BasicFeedPost.AsChallengeAttachment(
            reader.readString(BasicFeedPost.AsChallengeAttachment.FIELDS[0])!!,
            reader.readCustomType<String>(BasicFeedPost.AsChallengeAttachment.FIELDS[1] as ResponseField.CustomTypeField),
            // Raw values without a matching constant map to UNKNOWN__
            reader.readString(BasicFeedPost.AsChallengeAttachment.FIELDS[2])?.let { rawValue ->
                ChallengeResponseType.values().find { it.rawValue == rawValue }
                    ?: ChallengeResponseType.UNKNOWN__
            },
            reader.readObject<BasicFeedPost.Question>(BasicFeedPost.AsChallengeAttachment.FIELDS[3], QuestionReader),
            reader.readObject<BasicFeedPost.Challenge_initiator>(BasicFeedPost.AsChallengeAttachment.FIELDS[4]) { reader -> BasicFeedPost.Challenge_initiator(reader) },
            reader.readObject<BasicFeedPost.Challenge_initiator_response>(BasicFeedPost.AsChallengeAttachment.FIELDS[5]) { reader -> BasicFeedPost.Challenge_initiator_response(reader) },
            reader.readObject<BasicFeedPost.Challenge_recipient>(BasicFeedPost.AsChallengeAttachment.FIELDS[6]) { reader -> BasicFeedPost.Challenge_recipient(reader) },
            reader.readObject<BasicFeedPost.Challenge_recipient_response>(BasicFeedPost.AsChallengeAttachment.FIELDS[7], RecipientResponseReader)
        )
    }
}
