package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a GreetingNode from its typename plus the greetingCardAsset fragment.
 */
object PostMapper2 : (ResponseReader) -> TunedGreetingCardsQuery.Node {
  override fun invoke(reader: ResponseReader): TunedGreetingCardsQuery.Node = TunedGreetingCardsQuery.Node(reader)
}
