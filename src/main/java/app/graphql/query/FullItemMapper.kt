package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fields are read by position, so the argument order must follow RESPONSE_FIELDS 0 to 14 and the
 * Item constructor.
 */
object FullItemMapper : (ResponseReader) -> TunedUserDetailsQuery.User {
  override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.User = TunedUserDetailsQuery.User(reader)
}
