package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedDeleteMilestoneMomentMutation.Delete_milestone_moment] through its companion reader. */
object CustomFieldMapper : (ResponseReader) -> TunedDeleteMilestoneMomentMutation.Delete_milestone_moment {
  override fun invoke(reader: ResponseReader): TunedDeleteMilestoneMomentMutation.Delete_milestone_moment = TunedDeleteMilestoneMomentMutation.Delete_milestone_moment(reader)
}
