/*
 * Builds a TunedFeedQuery.PromptCard from a reader, turning the cta text into an AppAction and
 * handing the nested promptAsset to UriFieldsReader. NodeReader2 reuses it for list items.
 */
package app.graphql.query

import app.graphql.input.AppAction
import com.apollographql.apollo.api.internal.ResponseReader

object ItemFieldReader : Function1<ResponseReader, TunedFeedQuery.PromptCard> {
    override fun invoke(reader: ResponseReader): TunedFeedQuery.PromptCard {
        // The cta value goes through AppAction.safeValueOf only when it is non-null, so an absent
        // cta stays null.
        return TunedFeedQuery.PromptCard(
            __typename = reader.e(TunedFeedQuery.PromptCard.COMPANION[0])!!,
            cta = reader.e(TunedFeedQuery.PromptCard.COMPANION[1])?.let { AppAction.safeValueOf(it) },
            promptCardType = reader.e(TunedFeedQuery.PromptCard.COMPANION[2]),
            promptCategoryType = reader.e(TunedFeedQuery.PromptCard.COMPANION[3]),
            promptAsset = reader.c(TunedFeedQuery.PromptCard.COMPANION[4], UriFieldsReader)
        )
    }
}
