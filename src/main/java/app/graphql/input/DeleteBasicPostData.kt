package app.graphql.input

import g.c.a.a.l

/**
 * Both IDs are required and non-null, and neither has a default.
 */
data class DeleteBasicPostData(
  val client_mutation_id: String,
  val basic_post_id: String
) : l
