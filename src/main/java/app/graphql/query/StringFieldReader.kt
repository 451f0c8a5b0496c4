package app.graphql.query

import app.challenge2.StatusDetailInfo
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [StatusDetailInfo] through its companion reader. */
object StringFieldReader : (ResponseReader) -> StatusDetailInfo {
  override fun invoke(reader: ResponseReader): StatusDetailInfo = StatusDetailInfo(reader)
}
