package app.graphql.input

import g.c.a.a.l
import g.c.a.a.v.f
import g.c.a.a.v.g_2

// carries no values; the fields are always null
class ImportantMilestoneParams : l {
  fun marshaller(): f = object : f {
    override fun a(writer: g_2) {
      writer.g("moment_name", null)
      writer.g("moment_date", null)
      // the repeat type is never set, so writing it fails
      throw NullPointerException()
    }
  }

  /**
   * Every instance equals every other, so a constant hash code of zero keeps equals and hashCode
   * consistent.
   */
  override fun equals(other: Any?): Boolean = this === other || other is ImportantMilestoneParams

  override fun hashCode(): Int = 0

  override fun toString(): String =
      "STImportantMilestoneParams(moment_name=null, moment_date=null, moment_repeat_type=null, moment_icon_type=null)"
}
