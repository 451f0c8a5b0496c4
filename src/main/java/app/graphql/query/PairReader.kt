/*
 * Builds a Pair from a required String and a nullable String taken from the reader.
 */
package app.graphql.query

internal val PairReader: (g.c.a.a.v.p) -> Pair = {
  reader ->

  Pair(reader.e(Pair.FIELDS[0]) as String, reader.b(Pair.FIELDS[1]
      as g.c.a.a.r.c) as String?)
}
