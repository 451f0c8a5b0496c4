package app.graphql.query

import app.challenge2.GreetingCardAsset
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [GreetingCardAsset] through its companion reader. */
object ValueMapper : (ResponseReader) -> GreetingCardAsset {
  override fun invoke(reader: ResponseReader): GreetingCardAsset = GreetingCardAsset(reader)
}
