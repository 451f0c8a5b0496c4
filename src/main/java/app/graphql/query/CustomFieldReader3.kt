/*
 * Builds a LastSeen from a response reader, reading its FIELDS entries in index order; the nested
 * time value goes through LastSeenTimeReader.
 */
package app.graphql.query

import app.graphql.query.LastSeenQuery.LastSeen
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CustomFieldReader3 : (ResponseReader) -> LastSeen {
  override fun invoke(responseReader: ResponseReader): LastSeen {
    val __typename = responseReader.e(LastSeen.FIELDS[0])!!
    // Throws ClassCastException unless FIELDS[1] is declared as a CustomTypeField.
    val lastCheckedInTimeRaw = responseReader.readCustomType<String>(LastSeen.FIELDS[1] as ResponseField.CustomTypeField)

    val lastSeenField = LastSeen.FIELDS[2]
    val lastSeenTime = responseReader.c(lastSeenField, LastSeenTimeReader)

    return LastSeen(
        __typename,
        lastCheckedInTimeRaw,
        lastSeenTime
    )
  }

}
