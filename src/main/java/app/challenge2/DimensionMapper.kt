/*
 * Reads a GreetingCardAsset.Dimension from a ResponseReader using Dimension.FIELDS indices 0 to 2.
 * It builds the same result as Dimension's companion invoke, but as a reusable function object
 * exposed through INSTANCE.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DimensionMapper : Lambda<GreetingCardAsset.Dimension>(1),
    Function1<ResponseReader, GreetingCardAsset.Dimension> {

    override fun invoke(reader: ResponseReader): GreetingCardAsset.Dimension {
        val typename: ResponseField = GreetingCardAsset.Dimension.FIELDS.get(0)
        // __typename is declared non-nullable in FIELDS, so !! turns a missing value into an
        // immediate NullPointerException.
        val typenameValue = reader.readString(typename)!!
        val width: Int? = reader.readInt(GreetingCardAsset.Dimension.FIELDS[1])
        val height: Int? = reader.readInt(GreetingCardAsset.Dimension.FIELDS[2])
        return GreetingCardAsset.Dimension(typenameValue, width, height)
    }

    companion object {
        @JvmField
        val INSTANCE = DimensionMapper()
    }
}
