/*
 * Serializes a highlight post as one field, highlight_id, passed to writeCustom as null; the
 * wrapped input is never read.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class HighlightPostMarshaller(
  val input: HighlightPostParams
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("highlight_id", CustomType.ID, null)
  }
}
