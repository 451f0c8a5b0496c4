package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list element is read as a nested object and built by asTriggerData.
 */
val TriggerResultMapper: (ResponseReader.ListItemReader) -> TriggerDownloadYourInformationMutation.TriggerDownloadYourInformation = { reader ->
  reader.readObject { reader -> TriggerDownloadYourInformationMutation.TriggerDownloadYourInformation(reader) }
}
