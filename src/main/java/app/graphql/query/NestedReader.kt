package app.graphql.query

import app.challenge2.LookbackData
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps LookbackData.fromReader as a function value; that method reads every field.
 */
internal val NestedReader: (ResponseReader) -> LookbackData = { reader ->
  LookbackData(reader)
}
