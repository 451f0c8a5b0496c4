/*
 * Serializes DeleteMilestoneMomentData: the mutation id and moment id are written as the custom ID
 * scalar.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MomentDeleteMarshaller(val params: DeleteMilestoneMomentData) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("client_mutation_id", CustomType.ID, params.client_mutation_id)
        writer.writeCustom("moment_id", CustomType.ID, params.moment_id)
        // The deletion type is an enum, so it is sent as its rawValue string.
        writer.writeString("moment_deletion_type", params.moment_deletion_type.rawValue)
    }
}
