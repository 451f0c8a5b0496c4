package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds TunedRitualFrequencyQuery.Viewer. FIELDS indices must follow the declared field order.
 */
object SpaceMapper : (ResponseReader) -> TunedRitualFrequencyQuery.Viewer {
  override operator fun invoke(p1: ResponseReader): TunedRitualFrequencyQuery.Viewer {
    // A missing __typename throws via !!. A null space is stored as null.
    return TunedRitualFrequencyQuery.Viewer(
        __typename = p1.readString(TunedRitualFrequencyQuery.Viewer.FIELDS[0])!!,
        space = p1.readObject<TunedRitualFrequencyQuery.Space>(TunedRitualFrequencyQuery.Viewer.FIELDS[1],
            ) { reader -> TunedRitualFrequencyQuery.Space(reader) }
        )
  }
}
