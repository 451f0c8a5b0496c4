package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStatusDetailsQuery.User] through its companion reader. */
object EnumMapper : (ResponseReader) -> TunedStatusDetailsQuery.User {
  override fun invoke(reader: ResponseReader): TunedStatusDetailsQuery.User = TunedStatusDetailsQuery.User(reader)
}
