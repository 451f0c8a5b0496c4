package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object NodeMapper : (ResponseReader) -> FutureQuery.Space {
  override fun invoke(reader: ResponseReader): FutureQuery.Space = FutureQuery.Space(reader)
}
