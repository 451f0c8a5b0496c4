/*
 * Turns one response object into a GreetingCardAsset by reading its four fields in the order of
 * GreetingCardAsset.FIELDS.
 */
package app.graphql.query

import app.challenge2.DimensionMapper
import app.challenge2.GreetingCardAsset
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field 0 must be present, because the !! throws if the response holds null there.
 */
val BadgeCountReader = { reader: ResponseReader ->
    GreetingCardAsset(
        reader.readString(GreetingCardAsset.FIELDS[0])!!,

        reader.readCustomType(GreetingCardAsset.FIELDS[1] as ResponseField.CustomTypeField),

        reader.readCustomType(GreetingCardAsset.FIELDS[2] as ResponseField.CustomTypeField),

        reader.readObject(GreetingCardAsset.FIELDS[3], DimensionMapper)
    )
}
