package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateListMarshaller(
  val input: CreateListData
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, input.clientMutationId)
    // title is written only when its defined flag is set; otherwise the field is left out.
    if (input.title.defined) {
      writer.writeString("title", input.title.value)
    }
  }
}
