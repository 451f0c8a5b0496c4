package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * song_id is required and throws if missing. The second field is read as a fragment by
 * AttachmentMapper.
 */
object SongMapper : (ResponseReader) -> TunedUserDetailsQuery.PartnerProfilePicture {
  override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.PartnerProfilePicture = TunedUserDetailsQuery.PartnerProfilePicture(reader)
}
