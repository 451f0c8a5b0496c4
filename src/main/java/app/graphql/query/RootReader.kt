package app.graphql.query

import app.challenge2.LookbackData
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [LookbackData] through its companion reader. */
object RootReader : (ResponseReader) -> LookbackData {
  override fun invoke(reader: ResponseReader): LookbackData = LookbackData(reader)
}
