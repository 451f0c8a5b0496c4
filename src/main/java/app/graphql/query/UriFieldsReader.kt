/*
 * Builds a PromptQuery.PromptAsset from one response object by reading PromptAsset.FIELDS by
 * position.
 */
package app.graphql.query

import android.net.Uri
import app.graphql.query.PromptQuery.PromptAsset
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object UriFieldsReader : (ResponseReader) -> PromptAsset {
    override fun invoke(reader: ResponseReader): PromptAsset {
        // Entries 1 and 2 must be custom-type fields or the casts throw. The Uri value depends on
        // an adapter for that scalar being registered. A null type fails at !!, and dimension is
        // delegated to DimensionMapper.
        return PromptAsset(
            type = reader.readString(PromptAsset.FIELDS[0])!!,
            mediaType = reader.readCustomType<String>(PromptAsset.FIELDS[1] as ResponseField.CustomTypeField),
            relativePath = reader.readCustomType<Uri>(PromptAsset.FIELDS[2] as ResponseField.CustomTypeField),
            dimension = reader.readObject(PromptAsset.FIELDS[3], DimensionMapper)
        )
    }
}
