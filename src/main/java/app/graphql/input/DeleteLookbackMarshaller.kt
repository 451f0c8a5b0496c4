/*
 * Serializes a DeleteLookbackInput by writing its two required fields, client_mutation_id and then
 * lookback_id, both as the custom ID scalar.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DeleteLookbackMarshaller(val params: DeleteLookbackInput) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("client_mutation_id", CustomType.ID, params.clientMutationId)
        writer.writeCustom("lookback_id", CustomType.ID, params.lookbackId)
    }
}
