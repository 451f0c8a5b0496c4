/*
 * Reads the AsPhoto fragment of a challenge query: the typename, plus pushkey and uri, both read
 * as custom scalars.
 */
package app.graphql.query

import android.net.Uri
import app.graphql.query.TunedChallengeQuery.AsPhoto
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedChallengeQuery.AsPhoto data.
 */
internal object LinkAttrParser : (ResponseReader) -> AsPhoto {
  override fun invoke(reader: ResponseReader): AsPhoto {
    // pushkey is read as a String and uri as an android Uri; either may be null, and only
    // __typename must be present.
    return AsPhoto(
        __typename = reader.readString(AsPhoto.FIELDS[0])!!,
        pushkey = reader.readCustomType<kotlin.String>(AsPhoto.FIELDS[1] as ResponseField.CustomTypeField),
        uri = reader.readCustomType<Uri>(AsPhoto.FIELDS[2] as ResponseField.CustomTypeField)
    )
  }
}
