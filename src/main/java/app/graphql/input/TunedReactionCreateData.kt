package app.graphql.input

import g.c.a.a.k
import g.c.a.a.l

/**
 * post_id and comment_id have no defaults, so callers must pass both wrappers.
 */
data class TunedReactionCreateData(
  val client_mutation_id: String,
  val actor_id: String,
  val post_id: k<String>,
  val comment_id: k<String>,
  val reaction_type: Mood
) : l
