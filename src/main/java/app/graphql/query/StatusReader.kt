/*
 * Builds a MoodState from a response reader in FIELDS order; only the typename is forced non-null,
 * while the two mood values come from CurrentMoodReader and PartnerMoodReader unchecked.
 */
package app.graphql.query

import app.graphql.query.MoodStateQuery.MoodState
import com.apollographql.apollo.api.internal.ResponseReader

object StatusReader : (ResponseReader) -> MoodState {
  override fun invoke(responseReader: ResponseReader): MoodState {
    val __typename = responseReader.e(MoodState.FIELDS[0])!!
    val currentViewerMood = responseReader.c(MoodState.FIELDS[1], CurrentMoodReader)
    val viewerPartnerMood = responseReader.c(MoodState.FIELDS[2], PartnerMoodReader)

    return MoodState(
        __typename,
        currentViewerMood,
        viewerPartnerMood
    )
  }

}
