/*
 * Turns a reader into a DimensionFields.ListItem by handing ItemDataReader to k.
 */
package app.graphql.query

internal val ItemReader3: (g.c.a.a.v.p.a) -> DimensionFields.ListItem = {
  reader ->

  reader.k(ItemDataReader)
}
