package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts list-item reading, so each element is read as an object by PageMapper.
 */
object PostMapper : (ResponseReader.ListItemReader) -> TunedDownloadYourInformationQuery.Viewer {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedDownloadYourInformationQuery.Viewer =
      reader.readObject { reader -> TunedDownloadYourInformationQuery.Viewer(reader) }
}
