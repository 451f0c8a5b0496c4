package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

// carries no values; the fields are always null
class ImportantMilestoneParams : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("moment_name", null)
      writer.writeString("moment_date", null)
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
