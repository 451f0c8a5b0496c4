package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedConnectMilestoneAndPostMutation.ConnectMilestoneAndPost] through its companion reader. */
object ConnectMilestoneAndPostMapper : (ResponseReader) -> TunedConnectMilestoneAndPostMutation.ConnectMilestoneAndPost {
  override fun invoke(reader: ResponseReader): TunedConnectMilestoneAndPostMutation.ConnectMilestoneAndPost = TunedConnectMilestoneAndPostMutation.ConnectMilestoneAndPost(reader)
}
