/*
 * Builds a TunedCreateMilestoneMomentMutation.MilestoneMoment for ContainerReader, putting the
 * milestoneData fragment, read through MilestoneDataReader, into its Fragments holder.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperReader : Function1<ResponseReader, TunedCreateMilestoneMomentMutation.MilestoneMoment> {
    override fun invoke(reader: ResponseReader): TunedCreateMilestoneMomentMutation.MilestoneMoment {
        return TunedCreateMilestoneMomentMutation.MilestoneMoment(
            __typename = reader.e(TunedCreateMilestoneMomentMutation.MilestoneMoment.FIELDS[0])!!,
            fragments = TunedCreateMilestoneMomentMutation.MilestoneMoment.Fragments(
                milestoneData = reader.a(TunedCreateMilestoneMomentMutation.MilestoneMoment.Fragments.FIELDS[0], MilestoneDataReader)!!
            )
        )
    }
}
