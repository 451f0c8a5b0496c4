package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an Image from the fields at positions 0 to 2 of Image.RESPONSE_FIELDS.
 */
object ImageMapper : (ResponseReader) -> TunedDownloadYourInformationQuery.User {
  override fun invoke(reader: ResponseReader): TunedDownloadYourInformationQuery.User = TunedDownloadYourInformationQuery.User(reader)
}
