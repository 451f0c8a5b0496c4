/*
 * Builds an ItemList from a required string and a list parsed by ItemReader. The list and each of
 * its items must be non-null, or a NullPointerException is thrown.
 */
package app.challenge2

import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda
import models.ItemList

object ItemListReader : Lambda<ItemList>(1), (ResponseReader) -> ItemList {

  override fun invoke(reader: ResponseReader): ItemList = reader.run {
    ItemList(
      readString(ItemList.RESPONSE_FIELDS[0])!!,
      readList(ItemList.RESPONSE_FIELDS[1], ItemReader)!!.map { it!! }
    )
  }
}
