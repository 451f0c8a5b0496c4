/*
 * Builds a ListContentOperation Payload from a reader: a required typename, the client mutation ID
 * as a custom scalar, and an optional list object that ListMapper parses.
 */
package app.graphql.query

import app.graphql.query.ListContentOperation.Payload
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

val UpdateListContentMapper: (ResponseReader) -> Payload = { reader ->
  with(Payload) {
    val typename = reader.readString(FIELDS[0])!!
    val clientMutationId = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
    val list = reader.readObject(FIELDS[2], ListMapper)
    Payload(typename, clientMutationId,
        list)
  }
}
