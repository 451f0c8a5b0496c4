/*
 * Builds a DoubleAdapter from a response reader: x comes from the first field and must be
 * non-null, and y is read as a custom-typed string.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CustomFieldMapper : (ResponseReader) -> DoubleAdapter {
  override fun invoke(reader: ResponseReader): DoubleAdapter {
    return DoubleAdapter(
      x = reader.e(DoubleAdapter.FIELDS[0])!!,
      y = reader.readCustomType<String>(DoubleAdapter.FIELDS[1] as ResponseField.CustomTypeField)
    )
  }
}
