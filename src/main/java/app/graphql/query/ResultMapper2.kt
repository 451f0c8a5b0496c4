/*
 * Maps one list element to a ListsResult by reading it as an object with asListItemsData.
 */
package app.graphql.query

import app.graphql.query.ListsResultOperation.ListsResult
import com.apollographql.apollo.api.internal.ResponseReader

val ResultMapper2: (ResponseReader.ListItemReader) -> ListsResult = { reader ->
  reader.readObject(asListItemsData)
}
