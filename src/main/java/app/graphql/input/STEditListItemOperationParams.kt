/*
 * Holds a client UUID and replacement text, and hands this whole object to
 * TextOperationParamsMarshaller for serialization.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class STEditListItemOperationParams(
    val clientUuid: String,
    val newText: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = TextOperationParamsMarshaller(this)
}
