/*
 * Builds a TriggerDownloadYourInformation from a required string at field 0 and a custom scalar at
 * field 1; a null field 0 throws.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

val SpaceNodeReader = { reader: ResponseReader ->
    TriggerDownloadYourInformation(
        reader.readString(TriggerDownloadYourInformation.RESPONSE_FIELDS[0])!!,

        reader.readCustomType(TriggerDownloadYourInformation.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
    )
}
