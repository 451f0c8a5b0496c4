/*
 * Builds the query's Viewer from an Apollo response reader. It reads the typename from field 0 and
 * the space object from field 1, parsed by Space's reader constructor.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object RitualFrequencyViewerMapper : (ResponseReader) -> TunedRitualFrequencyQuery.Viewer {
  override operator fun invoke(responseReader: ResponseReader): TunedRitualFrequencyQuery.Viewer {
    // A null __typename throws NullPointerException here.
    return TunedRitualFrequencyQuery.Viewer(
        __typename = responseReader.readString(TunedRitualFrequencyQuery.Viewer.FIELDS[0])!!,
        space = responseReader.readObject<TunedRitualFrequencyQuery.Space>(TunedRitualFrequencyQuery.Viewer.FIELDS[1],
            ) { reader -> TunedRitualFrequencyQuery.Space(reader) }
        )
  }
}
