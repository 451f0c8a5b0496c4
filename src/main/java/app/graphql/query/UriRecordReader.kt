package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUserDetailsQuery.PartnerAsPhoto] through its companion reader. */
object UriRecordReader : (ResponseReader) -> TunedUserDetailsQuery.PartnerAsPhoto {
  override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.PartnerAsPhoto = TunedUserDetailsQuery.PartnerAsPhoto(reader)
}
