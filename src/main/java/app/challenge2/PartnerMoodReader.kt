/*
 * Reads one list element as an object and hands its fields to HeaderReader, giving one Header per
 * item.
 */
package app.challenge2

import app.challenge2.ResponseReader
import entities.Header
import kotlin.jvm.internal.Lambda

object PartnerMoodReader : Lambda<Header>(1), (ResponseReader.ListItemReader) -> Header {

  override fun invoke(reader: ResponseReader.ListItemReader): Header = reader.readObject(HeaderReader)
}
