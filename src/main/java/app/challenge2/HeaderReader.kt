/*
 * Builds a Header from three string fields in RESPONSE_FIELDS order. Only the first must be
 * present; the other two may be null.
 */
package app.challenge2

import app.challenge2.ResponseReader
import entities.Header
import kotlin.jvm.internal.Lambda

object HeaderReader : Lambda<Header>(1), (ResponseReader) -> Header {

  override fun invoke(reader: ResponseReader): Header = reader.run {
    Header(
      readString(Header.RESPONSE_FIELDS[0])!!,
      readString(Header.RESPONSE_FIELDS[1]),
      readString(Header.RESPONSE_FIELDS[2])
    )
  }
}
