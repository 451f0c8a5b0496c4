package app.graphql.query

import app.challenge2.StatusDetailInfo
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [StatusDetailInfo.TodaysMood] through its companion reader. */
object StatusReader : (ResponseReader) -> StatusDetailInfo.TodaysMood {
  override fun invoke(reader: ResponseReader): StatusDetailInfo.TodaysMood = StatusDetailInfo.TodaysMood(reader)
}
