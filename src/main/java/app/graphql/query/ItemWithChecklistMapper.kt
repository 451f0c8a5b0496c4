package app.graphql.query

import app.challenge2.ChecklistData

/** Reads an [ItemWithChecklist] together with its required checklist fragment. */
object ItemWithChecklistMapper : Function1<Any, Any> {
  /**
   * A missing checklist fragment throws at !!, and a result that is not ChecklistData fails the
   * cast.
   */
  override fun invoke(value: Any): Any {
    value as g.c.a.a.v.p
    return ItemWithChecklist(
        value.e(ItemWithChecklist.FIELDS[0])!!,
        ChecklistFragmentHolder(value.a(ChecklistFragmentHolder.FIELDS[0], ChecklistDataReader)!! as ChecklistData)
    )
  }
}
