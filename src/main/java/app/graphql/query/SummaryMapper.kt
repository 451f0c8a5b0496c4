/*
 * Builds a SummaryQuery.Summary from eight response fields read in RESPONSE_FIELDS order. Two
 * string fields are mapped onto ChallengeResponseType (imported as Type) and PostDisplayStyle
 * constants. Two lists are read through TagMapper and UserRequestingMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.input.PostDisplayStyle
import app.graphql.input.ChallengeResponseType as Type

object SummaryMapper : (ResponseReader) -> SummaryQuery.Summary {
  /**
   * Only the first field and both lists are required; a null there, or a null list element, throws
   * NullPointerException. An enum string that matches no constant's value becomes UNKNOWN__, while
   * an absent one stays null.
   */
  override fun invoke(reader: ResponseReader): SummaryQuery.Summary = SummaryQuery.Summary(
    reader.readString(SummaryQuery.Summary.RESPONSE_FIELDS[0])!!,
    reader.readCustomType<String>(SummaryQuery.Summary.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
    reader.readString(SummaryQuery.Summary.RESPONSE_FIELDS[2])?.let { rawValue ->
      Type.values().find { it.value == rawValue }
          ?: Type.UNKNOWN__
    },
    reader.readString(SummaryQuery.Summary.RESPONSE_FIELDS[3]),
    reader.readString(SummaryQuery.Summary.RESPONSE_FIELDS[4]),
    reader.readString(SummaryQuery.Summary.RESPONSE_FIELDS[5])?.let { rawValue ->
      PostDisplayStyle.values().find { it.value == rawValue }
          ?: PostDisplayStyle.UNKNOWN__
    },
    reader.readList<SummaryQuery.Tag>(SummaryQuery.Summary.RESPONSE_FIELDS[6], TagMapper)!!.map { it!! },
    reader.readList<String>(SummaryQuery.Summary.RESPONSE_FIELDS[7], UserRequestingMapper)!!.map { it!! }
  )
}
