package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TunedFeedQuery.Prompt_card]. */
object NodeReader2 : (ResponseReader.ListItemReader) -> TunedFeedQuery.Prompt_card {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedFeedQuery.Prompt_card =
      reader.readObject { reader -> TunedFeedQuery.Prompt_card(reader) }
}
