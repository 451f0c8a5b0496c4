/*
 * Writes an EditListData as three fields, all always present: both ids through writeCustom with
 * CustomType.ID, and the title as a plain string.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class EditListDataMarshaller(private val params: EditListData) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("client_mutation_id", CustomType.ID, params.client_mutation_id)
        writer.writeCustom("list_id", CustomType.ID, params.list_id)
        writer.writeString("title", params.title)
    }
}
