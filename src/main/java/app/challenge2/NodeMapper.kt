/*
 * Builds a MilestoneData.Node like Node's companion invoke, but parses the BasicFeedPost fragment
 * with FragmentReader; a missing __typename or fragment throws through !!.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object NodeMapper : (ResponseReader) -> MilestoneData.Node {
    override fun invoke(reader: ResponseReader): MilestoneData.Node
        = MilestoneData.Node(
            __typename = reader.readString(MilestoneData.Node.FIELDS[0])!!,
            fragments = MilestoneData.Node.Fragments(
                basicFeedPost = reader.readFragment(MilestoneData.Node.Fragments.FIELDS[0], FragmentReader)!!
            )
        )
}
