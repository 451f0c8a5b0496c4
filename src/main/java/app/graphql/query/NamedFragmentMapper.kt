package app.graphql.query

/** Reads a [NamedFragment] from a response reader. */
object NamedFragmentMapper : Function1<Any, Any> {
  /**
   * __typename must be present; the fragment data may be null.
   */
  override fun invoke(value: Any): Any {
    value as g.c.a.a.v.p
    return NamedFragment(
        value.e(NamedFragment.FIELDS[0])!!,
        value.c(NamedFragment.FIELDS[1], FragmentDataReader)
    )
  }
}
