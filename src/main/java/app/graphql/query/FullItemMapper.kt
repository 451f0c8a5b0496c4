package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUserDetailsQuery.User] through its companion reader. */
object FullItemMapper : (ResponseReader) -> TunedUserDetailsQuery.User {
  override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.User = TunedUserDetailsQuery.User(reader)
}
