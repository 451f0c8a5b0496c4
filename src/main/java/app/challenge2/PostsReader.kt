/*
 * Builds ChecklistData.ChecklistItems from a required first value and a list mapped by
 * ChecklistDataNodeReader.
 */
package app.challenge2

import app.challenge2.ResponseReader

object PostsReader : Function1<ResponseReader, ChecklistData.ChecklistItems> {
  override operator fun invoke(reader: ResponseReader): ChecklistData.ChecklistItems = ChecklistData.ChecklistItems(
      reader.e(ChecklistData.ChecklistItems.FIELDS[0])!!,
      reader.f(ChecklistData.ChecklistItems.FIELDS[1], ChecklistDataNodeReader)!!.map { it!! }
  )
}
