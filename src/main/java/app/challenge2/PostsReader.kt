package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object PostsReader : Function1<ResponseReader, ChecklistData.List_items> {
  /**
   * Both the list and every element must be non-null, or !! throws NullPointerException.
   */
  override operator fun invoke(reader: ResponseReader): ChecklistData.List_items = ChecklistData.List_items(
      reader.readString(ChecklistData.List_items.FIELDS[0])!!,
      reader.readList(ChecklistData.List_items.FIELDS[1], ChecklistDataNodeReader)!!.map { it!! }
  )
}
