package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedCreateMilestoneMomentMutation.Create_milestone_moment] through its companion reader. */
object ContainerReader : (ResponseReader) -> TunedCreateMilestoneMomentMutation.Create_milestone_moment {
  override fun invoke(reader: ResponseReader): TunedCreateMilestoneMomentMutation.Create_milestone_moment = TunedCreateMilestoneMomentMutation.Create_milestone_moment(reader)
}
