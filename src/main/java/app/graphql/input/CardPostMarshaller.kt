package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class CardPostMarshaller(
  val input: CardPostParams
) : f {
  override fun a(writer: g_2) {
    // Both fields are always written: message as a plain string, card_asset_id as an ID.
    writer.g("message", input.message)
    writer.e("card_asset_id", CustomType.ID, input.cardAssetId)
  }
}
