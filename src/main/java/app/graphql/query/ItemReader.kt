package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ItemReader : (ResponseReader) -> TunedUserDetailsQuery.ViewersPartner {
  override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.ViewersPartner = TunedUserDetailsQuery.ViewersPartner(reader)
}
