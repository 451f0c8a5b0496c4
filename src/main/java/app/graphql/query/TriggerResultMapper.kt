package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TriggerDownloadYourInformationMutation.TriggerDownloadYourInformation]. */
val TriggerResultMapper: (ResponseReader.ListItemReader) -> TriggerDownloadYourInformationMutation.TriggerDownloadYourInformation = { reader ->
  reader.readObject { reader -> TriggerDownloadYourInformationMutation.TriggerDownloadYourInformation(reader) }
}
