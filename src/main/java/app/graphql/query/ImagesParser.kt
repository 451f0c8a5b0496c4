/*
 * Reads a ChecklistNode whose whole payload is the ChecklistData fragment, parsed by
 * ChecklistDataParser after the typename.
 */
package app.graphql.query

import app.challenge2.ChecklistData
import app.graphql.query.FutureQuery.ChecklistNode
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads FutureQuery.ChecklistNode data.
 */
internal object ImagesParser : (ResponseReader) -> ChecklistNode {
  override fun invoke(reader: ResponseReader): ChecklistNode {
    // The typename and the fragment are both asserted non-null, so a response lacking either
    // throws during parsing.
    return ChecklistNode(
        __typename = reader.readString(ChecklistNode.FIELDS[0])!!,
        fragments = ChecklistNode.Fragments(
            checklistData = reader.readFragment(ChecklistNode.Fragments.FIELDS[0], ChecklistDataParser)!! as ChecklistData
        )
    )
  }
}
