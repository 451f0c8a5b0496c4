/*
 * Writes a CardPostParams into an Apollo input writer as two fields: message as a plain string,
 * and card_asset_id through the ID custom type.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CardPostMarshaller(
  val input: CardPostParams
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("message", input.message)
    writer.writeCustom("card_asset_id", CustomType.ID, input.cardAssetId)
  }
}
