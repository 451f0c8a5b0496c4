package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the mutation payload from one response object. Fields are read in RESPONSE_FIELDS index
 * order.
 */
object ConnectMilestoneAndPostMapper : (ResponseReader) -> TunedConnectMilestoneAndPostMutation.ConnectMilestoneAndPost {
  override fun invoke(reader: ResponseReader): TunedConnectMilestoneAndPostMutation.ConnectMilestoneAndPost = TunedConnectMilestoneAndPostMutation.ConnectMilestoneAndPost(reader)
}
