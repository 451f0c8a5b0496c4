package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperReader : (ResponseReader) -> TunedCreateMilestoneMomentMutation.Milestone_moment {
  override fun invoke(reader: ResponseReader): TunedCreateMilestoneMomentMutation.Milestone_moment = TunedCreateMilestoneMomentMutation.Milestone_moment(reader)
}
