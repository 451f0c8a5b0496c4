/*
 * Reads a Milestones object whose __typename and nodes list are both required. Each list item is
 * built by TunedUpdateReader, and a null list or a null item throws instead of being skipped.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object NodesMapper : (ResponseReader) -> FutureQuery.Milestones {
  override operator fun invoke(reader: ResponseReader): FutureQuery.Milestones {
    return FutureQuery.Milestones(
        __typename = reader.readString(FutureQuery.Milestones.FIELDS[0])!!,
        nodes = reader.readList<FutureQuery.Node>(FutureQuery.Milestones.FIELDS[1],
            TunedUpdateReader)!!.map { it!! }
        )
  }
}
