/*
 * Holds the two required values for posting a card and hands serialization to CardPostMarshaller;
 * both fields are non-null, so both are always written.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CardPostParams(
  val message: kotlin.String,
  val cardAssetId: kotlin.String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = CardPostMarshaller(this)

  override fun toString(): String = "STCardPostParams(message=$message, card_asset_id=$cardAssetId)"
}
