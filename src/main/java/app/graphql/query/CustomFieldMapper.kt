package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * x is required, y may be null; FIELDS[1] must be a CustomTypeField.
 */
object CustomFieldMapper : (ResponseReader) -> TunedDeleteMilestoneMomentMutation.Delete_milestone_moment {
  override fun invoke(reader: ResponseReader): TunedDeleteMilestoneMomentMutation.Delete_milestone_moment = TunedDeleteMilestoneMomentMutation.Delete_milestone_moment(reader)
}
