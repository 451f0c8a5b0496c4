/*
 * Maps one element of a result list by reading it as an object through ChecklistNodeMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ResultMapper : (ResponseReader.ListItemReader) -> NodeChallenge.Result {
  override fun invoke(reader: ResponseReader.ListItemReader): NodeChallenge.Result =
      reader.readObject<NodeChallenge.Result>(ChecklistNodeMapper)
}
