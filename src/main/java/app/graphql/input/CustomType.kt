/*
 * Pairs each custom GraphQL scalar name with the fully qualified class name that represents its
 * values on the client.
 */
package app.graphql.input

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  ID {
    override fun typeName() = "ID"

    override fun className() = "kotlin.String"
  },
  TIME {
    override fun typeName() = "Time"

    override fun className() = "kotlin.Double"
  },
  URL {
    override fun typeName() = "Url"

    override fun className() = "android.net.Uri"
  },
}
