/*
 * Reads an IconDimension from three positional response fields: a required typename, then width
 * and height.
 */
package app.graphql.query

import app.graphql.query.TunedFeedQuery.IconDimension
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedFeedQuery.IconDimension data.
 */
internal object CountParser : (ResponseReader) -> IconDimension {
  override fun invoke(reader: ResponseReader): IconDimension {
    // Width and height stay null when absent; only a missing typename throws, through the non-null
    // assertion.
    return IconDimension(
        __typename = reader.readString(IconDimension.FIELDS[0])!!,
        width = reader.readInt(IconDimension.FIELDS[1]),
        height = reader.readInt(IconDimension.FIELDS[2])
    )
  }
}
