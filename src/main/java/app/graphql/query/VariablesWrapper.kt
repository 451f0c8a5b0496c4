/*
 * Exposes the mutation's data and timezone as operation variables, both for wire serialization and
 * as a plain map.
 */
package app.graphql.query

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class VariablesWrapper(private val operation: TunedLookbackCommentCreateMutation) : Operation.Variables() {
    /**
     * Data is always written, but timezone only when its Input is defined, so an undefined
     * timezone is left out entirely.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeObject("data", operation.data.marshaller())
        val timezone: Input<String> = operation.timezone
        if (timezone.defined) {
            writer.writeString("timezone", timezone.value)
        }
    }

    /**
     * Mirrors the marshaller by building a fresh map with data and adding timezone only when it is
     * defined, so both views keep the same keys.
     */
    override fun valueMap(): Map<String, Any?> {
        val valueMap = mutableMapOf<String, Any?>()
        valueMap["data"] = operation.data
        val timezone: Input<String> = operation.timezone
        if (timezone.defined) valueMap["timezone"] = timezone.value
        return valueMap
    }
}
