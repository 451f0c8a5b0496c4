package app.graphql.query

import app.challenge2.HighlightData
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [HighlightData] through its companion reader. */
object ObjectMapper : (ResponseReader) -> HighlightData {
  override fun invoke(reader: ResponseReader): HighlightData = HighlightData(reader)
}
