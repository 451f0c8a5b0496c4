package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object SettingsReader : Lambda<BasicFeedPost>(1), (ResponseReader) -> BasicFeedPost {

  /**
   * Adapts BasicFeedPost.read to the function type that readers expect.
   */
  override fun invoke(reader: ResponseReader): BasicFeedPost = BasicFeedPost.fromReader(reader)
}
