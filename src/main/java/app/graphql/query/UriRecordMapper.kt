package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUserDetailsQuery.AsPhoto] through its companion reader. */
object UriRecordMapper : (ResponseReader) -> TunedUserDetailsQuery.AsPhoto {
  override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.AsPhoto = TunedUserDetailsQuery.AsPhoto(reader)
}
