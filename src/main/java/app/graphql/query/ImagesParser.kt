package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [FutureQuery.Node2] through its companion reader. */
internal object ImagesParser : (ResponseReader) -> FutureQuery.Node2 {
  override fun invoke(reader: ResponseReader): FutureQuery.Node2 = FutureQuery.Node2(reader)
}
