/*
 * Reads a PreviewImage: the typename, the uri custom scalar read as an android Uri, and a
 * Dimension object read by DimensionReader.
 */
package app.graphql.query

import android.net.Uri
import app.graphql.query.TunedStickerPacksQuery.Dimension
import app.graphql.query.TunedStickerPacksQuery.PreviewImage
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedStickerPacksQuery.PreviewImage data.
 */
internal object ImageParser : (ResponseReader) -> PreviewImage {
  override fun invoke(reader: ResponseReader): PreviewImage {
    // uri and dimension are left null when absent; only __typename is asserted non-null.
    return PreviewImage(
        __typename = reader.readString(PreviewImage.RESPONSE_FIELDS[0])!!,
        uri = reader.readCustomType<Uri>(PreviewImage.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
        dimension = reader.readObject<Dimension>(PreviewImage.RESPONSE_FIELDS[2], DimensionReader)
    )
  }
}
