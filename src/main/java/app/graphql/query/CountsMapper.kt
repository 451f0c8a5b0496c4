package app.graphql.query

/** Reads [Counts] from a response reader; both counts may be absent. */
object CountsMapper : Function1<Any, Any> {
  /**
   * __typename must be present; both counts pass through unchanged, null included.
   */
  override fun invoke(value: Any): Any {
    value as g.c.a.a.v.p
    return Counts(
        value.e(Counts.FIELDS[0])!!,
        value.d(Counts.FIELDS[1]),
        value.d(Counts.FIELDS[2])
    )
  }
}
