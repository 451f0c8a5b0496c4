/*
 * Posts a greeting card to the current user's feed: it reads the active space from UserScoped and,
 * only if there is one, posts a CardItem built from the card text and the card id.
 */
package app.main.viewmodel

import app.compose.CardItem
import app.greeting.GreetingCardParams
import app.graphql.input.CardPostParams
import app.userscoped.UserScoped

internal suspend fun greetingCardResultHandler(greetingCard: GreetingCardParams) {
    val currentUserSpace = UserScoped.getInstance().space()
    if (currentUserSpace != null) {
        val feedPostRepository = UserScoped.getInstance().feed
        feedPostRepository.post(
            currentUserSpace.userId,
            currentUserSpace.spaceId,
            CardItem(CardPostParams(greetingCard.text, greetingCard.greetingCard.id)),
            null,
            null
        )
    }
}
