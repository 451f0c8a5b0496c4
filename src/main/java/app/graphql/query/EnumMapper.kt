package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object EnumMapper : (ResponseReader) -> TunedStatusDetailsQuery.User {
  override fun invoke(reader: ResponseReader): TunedStatusDetailsQuery.User = TunedStatusDetailsQuery.User(reader)
}
