/*
 * Builds a ProductModels.Footer from six fields. It hands two nested objects to other mappers:
 * price goes to AvatarMapper.INSTANCE, and overlayBuilder goes to RatingMapper.INSTANCE, which in
 * turn reads a fragment.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ProductMapper3 : Lambda<ProductModels.Footer>(1), (ResponseReader) -> ProductModels.Footer {
    override fun invoke(reader: ResponseReader): ProductModels.Footer {
        val __typename = reader.readString(ProductModels.Footer.FIELDS[0])!!
        val action = reader.readCustomType<String>(ProductModels.Footer.FIELDS[1] as ResponseField.CustomTypeField)
        val actionType = reader.readString(ProductModels.Footer.FIELDS[2])
        val price = reader.readObject(ProductModels.Footer.FIELDS[3], AvatarMapper.INSTANCE)
        // rating is a custom scalar read as Double, not a readDouble field, so its value passes
        // through the custom scalar handling for that field.
        val rating = reader.readCustomType<Double>(ProductModels.Footer.FIELDS[4] as ResponseField.CustomTypeField)
        val overlayBuilder = reader.readObject(ProductModels.Footer.FIELDS[5], RatingMapper.INSTANCE)
        return ProductModels.Footer(__typename, action, actionType, price, rating, overlayBuilder)
    }

    companion object {
        @JvmField
        val INSTANCE = ProductMapper3()
    }
}
