/*
 * Holds reaction inputs. post_id and comment_id have no defaults, so callers must pass
 * Input.absent() for an omitted target, which TunedReactionCreateMarshaller then skips.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class TunedReactionCreateData(
  val client_mutation_id: String,
  val actor_id: String,
  val post_id: Input<String>,
  val comment_id: Input<String>,
  val reaction_type: Mood
) : InputType {
  override fun marshaller(): InputFieldMarshaller = TunedReactionCreateMarshaller(this)
}
