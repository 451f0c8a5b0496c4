/*
 * Maps one list element to a TriggerResult by reading it as an object via asTriggerData.
 */
package app.graphql.query

import app.graphql.query.TriggerResultOperation.TriggerResult
import com.apollographql.apollo.api.internal.ResponseReader

val TriggerResultMapper: (ResponseReader.ListItemReader) -> TriggerResult = { reader ->
  reader.readObject(asTriggerData)
}
