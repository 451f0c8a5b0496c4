/*
 * Serializes a TriggerDownloadInput by writing client_mutation_id and then actor_id, both as the
 * custom ID scalar, with no optional fields to check.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class TriggerDownloadMarshaller(val params: TriggerDownloadInput) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("client_mutation_id", CustomType.ID, params.clientMutationId)
        writer.writeCustom("actor_id", CustomType.ID, params.actorId)
    }
}
