package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The first field is required and throws if missing. The second is a nullable custom scalar read
 * as String.
 */
object UserMapper : (ResponseReader) -> TunedPostDeleteMutation.Delete_basic_post {
  override fun invoke(reader: ResponseReader): TunedPostDeleteMutation.Delete_basic_post = TunedPostDeleteMutation.Delete_basic_post(reader)
}
