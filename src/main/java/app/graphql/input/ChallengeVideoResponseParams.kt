/*
 * GraphQL input holding a video challenge response; the marshaller writes videoId under video_id
 * as the custom ID scalar rather than a plain string.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ChallengeVideoResponseParams(val videoId: String) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeCustom("video_id", CustomType.ID, videoId)
    }

    override fun toString(): String {
        return "STChallengeVideoResponseParams(video_id=$videoId)"
    }

}
