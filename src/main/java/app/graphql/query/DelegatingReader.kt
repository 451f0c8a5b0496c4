/*
 * Wraps LookbackData.invoke as a function object usable wherever a (ResponseReader) ->
 * LookbackData is expected.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader
import app.challenge2.LookbackData

object DelegatingReader : (ResponseReader) -> LookbackData {
  override fun invoke(responseReader: ResponseReader): LookbackData {
    return LookbackData.invoke(responseReader)
  }

}
