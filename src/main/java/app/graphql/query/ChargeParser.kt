/*
 * Builds a Lookback by reading its typename from the first response field and handing the
 * LookbackData fragment to LookbackDataParser.
 */
package app.graphql.query

import app.challenge2.LookbackData
import app.graphql.query.LookbackCommentDeleteMutation.Lookback
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads LookbackCommentDeleteMutation.Lookback data.
 */
internal object ChargeParser : (ResponseReader) -> Lookback {
  override fun invoke(reader: ResponseReader): Lookback {
    // Both reads are forced non-null, so a missing typename or fragment throws instead of
    // producing a partial Lookback.
    return Lookback(
        __typename = reader.readString(Lookback.responseFields[0])!!,
        fragments = Lookback.Fragments(
            lookbackData = reader.readFragment(Lookback.Fragments.responseFields[0], LookbackDataParser)!! as LookbackData
        )
    )
  }
}
