/*
 * Reads a call-to-action object from an Apollo GraphQL response into an immutable value holding
 * its type name, its optional text and its optional action type.
 */
package app.challenge2

import app.graphql.input.ActionType2
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class CallToActionInfo(
    val __typename: String,
    val cta_text: String?,
    val cta_type: ActionType2?
) {
    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("cta_text", "cta_text", null, true, null),
            ResponseField.forEnum("cta_type", "cta_type", null, true, null)
        )

        /**
         * Fields are read by index into FIELDS, so its order must match. A missing __typename
         * throws, and the enum arrives as text that is mapped through ActionType2.safeValueOf.
         */
        operator fun invoke(reader: ResponseReader): CallToActionInfo = CallToActionInfo(
            __typename = reader.readString(FIELDS[0])!!,
            cta_text = reader.readString(FIELDS[1]),
            cta_type = reader.readString(FIELDS[2])?.let { ActionType2.safeValueOf(it) }
        )
    }
}
