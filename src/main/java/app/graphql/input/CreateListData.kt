/*
 * Carries the input for creating a list: a required client mutation id written as an ID, and an
 * optional title wrapped in Input.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * CreateListMarshaller writes title only when title.defined is true.
 */
data class CreateListData(
  val clientMutationId: String,
  val title: Input<kotlin.String>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = CreateListMarshaller(this)

  override fun toString(): String = "CreateListData(client_mutation_id=$clientMutationId, title=$title)"
}
