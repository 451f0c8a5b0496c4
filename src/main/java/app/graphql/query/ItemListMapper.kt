package app.graphql.query

/** Reads a [ListItemsData] from a response reader; every list entry must be present. */
object ItemListMapper : Function1<Any, Any> {
  /**
   * Throws NullPointerException if the list itself or any entry in it is null.
   */
  override fun invoke(value: Any): Any {
    value as g.c.a.a.v.p
    return ListItemsData(
        value.e(ListItemsData.FIELDS[0])!!,
        value.f(ListItemsData.FIELDS[1]) {
          it?.a(BasicFeedPostMapper)!!
        }!!.map { it!! }
    )
  }
}
