package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TunedDownloadYourInformationQuery.Viewer]. */
object PostMapper : (ResponseReader.ListItemReader) -> TunedDownloadYourInformationQuery.Viewer {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedDownloadYourInformationQuery.Viewer =
      reader.readObject { reader -> TunedDownloadYourInformationQuery.Viewer(reader) }
}
