package app.graphql.query

/** Reads a [NamedObject] from a response reader. */
object NestedObjectMapper : Function1<Any, Any> {
  /**
   * __typename must be present; the nested object may be null.
   */
  override fun invoke(value: Any): Any {
    value as g.c.a.a.v.p
    return NamedObject(
        value.e(NamedObject.FIELDS[0])!!,
        value.c(NamedObject.FIELDS[1], NodeReader)
    )
  }
}
