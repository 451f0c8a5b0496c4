/*
 * Holds the two IDs needed to delete a basic post, and marshaller() passes this instance to
 * BasicPostIdMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteBasicPostData(
  val client_mutation_id: String,
  val basic_post_id: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = BasicPostIdMarshaller(this)
}
