/*
 * Reads FutureQuery's Viewer: a required typename and a Node object parsed by NodeMapper.
 */
package app.graphql.query

import app.graphql.query.FutureQuery.Node
import app.graphql.query.FutureQuery.Viewer
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads FutureQuery.Viewer data.
 */
internal object ThumbParser : (ResponseReader) -> Viewer {
  override fun invoke(reader: ResponseReader): Viewer {
    // node is left null when absent; only a missing __typename throws.
    return Viewer(
        __typename = reader.readString(Viewer.FIELDS[0])!!,
        node = reader.readObject<Node>(Viewer.FIELDS[1], NodeMapper)
    )
  }
}
