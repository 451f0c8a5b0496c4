/*
 * Builds Lists from a typename and ResultMapper nodes, throwing if the list or any node is null.
 */
package app.graphql.query

internal val ItemsReader: (g.c.a.a.v.p) -> Lists = {
  reader ->

  val __typename = reader.e(Lists.FIELDS[0]) as String
  val nodes = reader.f(Lists.FIELDS[1], ResultMapper)!!.map { it!! }
  Lists(__typename, nodes)
}
