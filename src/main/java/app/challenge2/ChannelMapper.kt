package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ChannelMapper : Lambda<ChallengeResponseDetails.User_object_response?>(1), Function1<ResponseReader, ChallengeResponseDetails.User_object_response?> {

    /**
     * Field indices 0..3 must stay in step with ChallengeResponseDetails.User_object_response.FIELDS. Only __typename is
     * forced non-null, and a missing stories object is passed through as null.
     */
    override fun invoke(reader: ResponseReader): ChallengeResponseDetails.User_object_response? {
        var typenameValue = reader.readString(ChallengeResponseDetails.User_object_response.FIELDS.get(0))!!
        val id: String? =
            reader.readCustomType<String>(ChallengeResponseDetails.User_object_response.FIELDS.get(1) as ResponseField.CustomTypeField)
        val property = reader.readString(ChallengeResponseDetails.User_object_response.FIELDS.get(2))
        var stories: ChallengeResponseDetails.Profile_picture? = reader.readObject(ChallengeResponseDetails.User_object_response.FIELDS.get(3), StoryReader)
        return ChallengeResponseDetails.User_object_response(typenameValue, id, property, stories)
    }

    companion object {
        @JvmField
        val INSTANCE = ChannelMapper()
    }
}
