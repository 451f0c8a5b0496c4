package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUserDetailsQuery.PartnerSpace] through its companion reader. */
internal object VideoParser : (ResponseReader) -> TunedUserDetailsQuery.PartnerSpace {
  override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.PartnerSpace = TunedUserDetailsQuery.PartnerSpace(reader)
}
