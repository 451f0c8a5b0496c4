package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedCreateMilestoneMomentMutation.Milestone_moment] through its companion reader. */
object WrapperReader : (ResponseReader) -> TunedCreateMilestoneMomentMutation.Milestone_moment {
  override fun invoke(reader: ResponseReader): TunedCreateMilestoneMomentMutation.Milestone_moment = TunedCreateMilestoneMomentMutation.Milestone_moment(reader)
}
