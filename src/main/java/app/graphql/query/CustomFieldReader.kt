/*
 * Builds a TunedPostDeleteMutation.DeleteBasicPost from a reader, taking the typename from
 * companion entry 0 and clientMutationId as a String custom type from entry 1.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CustomFieldReader : Function1<ResponseReader, TunedPostDeleteMutation.DeleteBasicPost> {
    override fun invoke(reader: ResponseReader): TunedPostDeleteMutation.DeleteBasicPost {
        // The cast throws ClassCastException unless entry 1 is a CustomTypeField, and !! throws on
        // a null typename.
        return TunedPostDeleteMutation.DeleteBasicPost(
            __typename = reader.e(TunedPostDeleteMutation.DeleteBasicPost.companion[0])!!,
            clientMutationId = reader.readCustomType<String>(TunedPostDeleteMutation.DeleteBasicPost.companion[1] as ResponseField.CustomTypeField)
        )
    }
}
