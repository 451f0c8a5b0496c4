/*
 * Builds a ChecklistNode from a reader: a required typename, then the client UUID read as a custom
 * scalar, which needs its field cast to CustomTypeField.
 */
package app.graphql.query

import app.graphql.query.ChecklistNodeOperation.ChecklistNode
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

val SimpleObjectMapper: (ResponseReader) -> ChecklistNode = { reader ->
  with(ChecklistNode) {
    val typename = reader.readString(RESPONSE_FIELDS[0])!!
    val clientUuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
    ChecklistNode(typename, clientUuid)
  }
}
