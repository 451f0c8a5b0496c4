package app.graphql.query

import app.challenge2.StatusDetailInfo
import com.apollographql.apollo.api.internal.ResponseReader

object StatusReader : (ResponseReader) -> StatusDetailInfo.TodaysMood {
  override fun invoke(reader: ResponseReader): StatusDetailInfo.TodaysMood = StatusDetailInfo.TodaysMood(reader)
}
