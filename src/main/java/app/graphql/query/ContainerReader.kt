/*
 * Builds the CreateMilestoneMoment result of the mutation from a reader and hands the nested
 * milestoneMoment entry to WrapperReader, which builds the MilestoneMoment and its fragment.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ContainerReader : Function1<ResponseReader, TunedCreateMilestoneMomentMutation.CreateMilestoneMoment> {
    override fun invoke(reader: ResponseReader): TunedCreateMilestoneMomentMutation.CreateMilestoneMoment {
        // Fields are picked by index, so the FIELDS order must match these positions, and a null
        // typename throws through !!.
        return TunedCreateMilestoneMomentMutation.CreateMilestoneMoment(
            __typename = reader.e(TunedCreateMilestoneMomentMutation.CreateMilestoneMoment.FIELDS[0])!!,
            milestoneMoment = reader.c(TunedCreateMilestoneMomentMutation.CreateMilestoneMoment.FIELDS[1], WrapperReader)
        )
    }
}
