package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object CreateMilestoneMomentReader : Lambda<BasicFeedPost.Possible_user_answer>(1),
  (ResponseReader.ListItemReader) -> BasicFeedPost.Possible_user_answer {

  /**
   * Reads one list element as a BasicFeedPost.Possible_user_answer.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): BasicFeedPost.Possible_user_answer =
      reader.readObject { reader -> BasicFeedPost.Possible_user_answer(reader) }
}
