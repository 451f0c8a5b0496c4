package app.graphql.query

import app.challenge2.ChecklistData
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an instance of [FragmentModel] from the given [ResponseReader].
 */
object FragmentModelReader : (ResponseReader) -> ChecklistData {
  override fun invoke(reader: ResponseReader): ChecklistData = ChecklistData(reader)
}
