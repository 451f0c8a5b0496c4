package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Indexes must follow RESPONSE_FIELDS order. The cast throws unless field 1 is a custom-type
 * field.
 */
val SpaceNodeReader: (ResponseReader) -> TriggerDownloadYourInformationMutation.TriggerDownloadYourInformation = { reader -> TriggerDownloadYourInformationMutation.TriggerDownloadYourInformation(reader) }
