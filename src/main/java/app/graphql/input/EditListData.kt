/*
 * Three required values for a list edit; marshaller() wraps this object in a new
 * EditListDataMarshaller on each call.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EditListData(
    val client_mutation_id: String,
    val list_id: String,
    val title: String,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = EditListDataMarshaller(this)
}
