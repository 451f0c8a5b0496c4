package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedDownloadYourInformationQuery.User] through its companion reader. */
object ImageMapper : (ResponseReader) -> TunedDownloadYourInformationQuery.User {
  override fun invoke(reader: ResponseReader): TunedDownloadYourInformationQuery.User = TunedDownloadYourInformationQuery.User(reader)
}
