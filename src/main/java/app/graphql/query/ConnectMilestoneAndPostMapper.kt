/*
 * Builds a ConnectMilestoneAndPost from an Apollo ResponseReader by reading its three response
 * fields in declared order and passing the nested post object to MilestonePostMapper.
 */
package app.graphql.query

import app.graphql.query.ConnectMilestoneAndPostMutation.ConnectMilestoneAndPost
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ConnectMilestoneAndPostMapper : Function1<ResponseReader, ConnectMilestoneAndPost> {
  override fun invoke(reader: ResponseReader): ConnectMilestoneAndPost {
    // The !! throws NullPointerException if __typename comes back null. The other two fields are
    // passed on as read, without a null check.
    val __typename = reader.readString(ConnectMilestoneAndPost.RESPONSE_FIELDS[0])!!
    // The cast fails with ClassCastException unless entry 1 of RESPONSE_FIELDS is a custom-type
    // field.
    val clientMutationId = reader.readCustomType<String>(ConnectMilestoneAndPost.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
    val post = reader.readObject(ConnectMilestoneAndPost.RESPONSE_FIELDS[2], MilestonePostMapper)
    return ConnectMilestoneAndPost(
        __typename,
        clientMutationId,
        post
    )
  }
}
