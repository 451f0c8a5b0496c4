package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedGreetingCardsQuery.Node] through its companion reader. */
object PostMapper2 : (ResponseReader) -> TunedGreetingCardsQuery.Node {
  override fun invoke(reader: ResponseReader): TunedGreetingCardsQuery.Node = TunedGreetingCardsQuery.Node(reader)
}
