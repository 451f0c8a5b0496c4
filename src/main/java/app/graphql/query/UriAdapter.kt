/*
 * Converts android Uri values to and from GraphQL custom scalars. An encoded Uri becomes a GraphQL
 * string of its toString text.
 */
package app.graphql.query

import android.net.ParseException
import android.net.Uri
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

class UriAdapter : CustomTypeAdapter<Uri> {
    override fun encode(value: Uri): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(value.toString())
    }

    /**
     * Decoding parses the text of the raw value and wraps any ParseException in a
     * RuntimeException.
     */
    override fun decode(value: CustomTypeValue<*>): Uri {
        return try {
            Uri.parse(value.value.toString())
        } catch (ex: ParseException) {
            throw RuntimeException(ex)
        }
    }
}
