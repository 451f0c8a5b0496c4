/*
 * Delegates entirely to LookbackData.fromReader, exposing it as a function value.
 */
package app.graphql.query

import app.challenge2.LookbackData

internal val NestedReader: (g.c.a.a.v.p) -> LookbackData = { reader ->
  LookbackData.fromReader(reader)
}
