package app.graphql.input

import g.c.a.a.l

data class CardPostParams(
  val message: kotlin.String,
  val cardAssetId: kotlin.String
) : l {
  /**
   * Field labels match the names CardPostMarshaller writes.
   */
  override fun toString(): String = "STCardPostParams(message=$message, card_asset_id=$cardAssetId)"
}
