package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TriggerDownloadYourInformationMutation.TriggerDownloadYourInformation] through its companion reader. */
val SpaceNodeReader: (ResponseReader) -> TriggerDownloadYourInformationMutation.TriggerDownloadYourInformation = { reader -> TriggerDownloadYourInformationMutation.TriggerDownloadYourInformation(reader) }
