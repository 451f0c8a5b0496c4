/*
 * Turns a greeting-cards query response into GreetingCard items by walking the nullable viewer,
 * space, cards and nodes chain, and returns null when any link of that chain is missing.
 */
package com.facebook.npe.tuned.greeting

import app.graphql.query.DataResponse
import app.graphql.query.TunedGreetingCardsQuery

object GreetingCardMapper : ((DataResponse<TunedGreetingCardsQuery.Data>) -> List<GreetingCard>?) {
  override fun invoke(dataContext: DataResponse<TunedGreetingCardsQuery.Data>): List<GreetingCard>? {
    return dataContext.data.viewer
        ?.space
        ?.greetingCards
        ?.nodes
        ?.mapNotNull {
          val asset = it.fragments.greetingCardAsset
          val uri = asset.uri
          val id = asset.id
          val width = asset.dimension?.width
          val height = asset.dimension?.height
          if (id == null || uri == null || width == null || height == null) {
            null
          } else {
            // Aspect ratio is width over height, so 300 by 200 gives 1.5; nodes lacking id, uri or
            // either dimension are dropped.
            GreetingCard(id, uri, width.toFloat() / height.toFloat())
          }
        }
  }
}
