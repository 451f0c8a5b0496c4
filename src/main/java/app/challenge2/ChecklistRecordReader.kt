/*
 * Builds a ChecklistRecord from a reader by index into ChecklistRecord.FIELDS, using entries 0 to
 * 7 in constructor order. Scalars are read directly. Each of the five nested objects (question,
 * initiator, initiator_response, recipient and recipient_response) is handed to its own reader
 * object, which receives the nested object's reader.
 */
package app.challenge2

import app.challenge2.BasicFeedPost.ChallengeInitiator
import app.challenge2.BasicFeedPost.ChallengeInitiatorResponse
import app.challenge2.BasicFeedPost.ChallengeRecipient
import app.challenge2.BasicFeedPost.ChallengeRecipientResponse
import app.challenge2.BasicFeedPost.ChecklistRecord
import app.challenge2.BasicFeedPost.Question
import app.graphql.input.ChallengeResponseType
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object ChecklistRecordReader : (ResponseReader) -> ChecklistRecord {
    override fun invoke(reader: ResponseReader): ChecklistRecord {
        // Only __typename is forced non-null. A missing response_type string gives null rather
        // than UNKNOWN__, because the lookup runs only inside let. FIELDS[1] must be a custom type
        // field for the cast.
        return ChecklistRecord(
            __typename = reader.readString(ChecklistRecord.FIELDS[0])!!,
            id = reader.readCustomType<String>(ChecklistRecord.FIELDS[1] as ResponseField.CustomTypeField),
            // Raw values without a matching constant map to UNKNOWN__
            response_type = reader.readString(ChecklistRecord.FIELDS[2])?.let { rawValue ->
                ChallengeResponseType.values().find { it.value == rawValue }
                    ?: ChallengeResponseType.UNKNOWN__
            },
            question = reader.readObject<Question>(ChecklistRecord.FIELDS[3], QuestionReader),
            initiator = reader.readObject<ChallengeInitiator>(ChecklistRecord.FIELDS[4], TagMapper),
            initiator_response = reader.readObject<ChallengeInitiatorResponse>(ChecklistRecord.FIELDS[5], PageMapper),
            recipient = reader.readObject<ChallengeRecipient>(ChecklistRecord.FIELDS[6], SettingsMapper),
            recipient_response = reader.readObject<ChallengeRecipientResponse>(ChecklistRecord.FIELDS[7], ChallengeRecipientResponseReader)
        )
    }
}
