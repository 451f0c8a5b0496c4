package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUserDetailsQuery.ViewersPartner] through its companion reader. */
object ItemReader : (ResponseReader) -> TunedUserDetailsQuery.ViewersPartner {
  override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.ViewersPartner = TunedUserDetailsQuery.ViewersPartner(reader)
}
