/*
 * Converts Double values to and from GraphQL custom scalar values.
 */
package app.graphql.query

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

class DoubleAdapter : CustomTypeAdapter<Double> {
    override
    fun encode(value: Double) = CustomTypeValue.GraphQLNumber(value)

    override
    /**
     * Parses the value's string form, so "3.5" and 3.5 both decode to 3.5; unparsable text fails
     * as a RuntimeException wrapping NumberFormatException.
     */
    fun decode(value: CustomTypeValue<*>) =
        try {
            value.value.toString().toDouble()
        } catch (e: NumberFormatException) {
            throw RuntimeException(e)
        }
}
