package app.graphql.query

/**
 * The cast throws unless each list item is a non-null String.
 */
internal val ScalarReader: (g.c.a.a.v.p.a) -> String = { reader -> reader.h() as String }
