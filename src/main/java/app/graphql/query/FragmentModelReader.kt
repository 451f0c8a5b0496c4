package app.graphql.query

import app.challenge2.ChecklistData
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [ChecklistData] through its companion reader. */
object FragmentModelReader : (ResponseReader) -> ChecklistData {
  override fun invoke(reader: ResponseReader): ChecklistData = ChecklistData(reader)
}
