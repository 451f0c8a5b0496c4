package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedDownloadYourInformationQuery.Viewer] through its companion reader. */
object PageMapper : (ResponseReader) -> TunedDownloadYourInformationQuery.Viewer {
  override fun invoke(reader: ResponseReader): TunedDownloadYourInformationQuery.Viewer = TunedDownloadYourInformationQuery.Viewer(reader)
}
