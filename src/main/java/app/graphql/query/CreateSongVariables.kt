/*
 * Exposes a LookbackCommentDeleteMutation's data and optional timezone as operation variables,
 * both as a request marshaller and as a plain map.
 */
package app.graphql.query

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class CreateSongVariables(val owner: LookbackCommentDeleteMutation) : Operation.Variables() {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller.invoke { writer ->
      writer.writeObject("data", owner.data.marshaller())
      // timezone is written only when defined, so an unset value is left out rather than sent as
      // null.
      if (owner.timezone.defined) {
         writer.writeString("timezone", owner.timezone.value as kotlin.String?)
      }
    }
  }

  /**
   * Mirrors the marshaller: data is always included, and the timezone key is added only when
   * defined.
   */
  override fun variablesMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["data"] = owner.data
     if (owner.timezone.defined) {
       result["timezone"] = owner.timezone.value
     }
    return result
  }
}
