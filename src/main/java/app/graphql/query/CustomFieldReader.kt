package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedPostDeleteMutation.Delete_basic_post] through its companion reader. */
object CustomFieldReader : (ResponseReader) -> TunedPostDeleteMutation.Delete_basic_post {
  override fun invoke(reader: ResponseReader): TunedPostDeleteMutation.Delete_basic_post = TunedPostDeleteMutation.Delete_basic_post(reader)
}
