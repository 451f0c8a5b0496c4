/*
 * Builds a TunedCommentCreateResult from a required typename, a nullable client mutation id and a
 * post parsed by ItemMapper2.
 */
package app.graphql.query

internal val TypedFieldReader: (g.c.a.a.v.p) -> TunedCommentCreateResult = {
  reader ->

  val __typename = reader.e(TunedCommentCreateResult.FIELDS[0]) as String
  val client_mutation_id = reader.b(TunedCommentCreateResult.FIELDS[1]
      as g.c.a.a.r.c) as String?
  val post = reader.c<Item>(TunedCommentCreateResult.FIELDS[2], ItemMapper2)
  TunedCommentCreateResult(__typename, client_mutation_id, post)
}
