/*
 * Builds a ProductModels.Rating from a type name and an optional fragment decoded by
 * ItemWithLinkMapper.INSTANCE; ProductMapper3 uses it for the Footer overlayBuilder field.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class RatingMapper : Lambda<ProductModels.Rating>(1), (ResponseReader) -> ProductModels.Rating {
    override fun invoke(reader: ResponseReader): ProductModels.Rating {
        val __typename = reader.readString(ProductModels.Rating.FIELDS[0])!!
        val data = reader.readFragment(ProductModels.Rating.FIELDS[1], ItemWithLinkMapper.INSTANCE)
        return ProductModels.Rating(__typename, data)
    }

    companion object {
        @JvmField
        val INSTANCE = RatingMapper()
    }
}
