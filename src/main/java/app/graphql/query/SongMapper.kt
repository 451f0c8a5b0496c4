package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUserDetailsQuery.PartnerProfilePicture] through its companion reader. */
object SongMapper : (ResponseReader) -> TunedUserDetailsQuery.PartnerProfilePicture {
  override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.PartnerProfilePicture = TunedUserDetailsQuery.PartnerProfilePicture(reader)
}
