/*
 * Reads one list element as a nested object and hands that object's reader to FragmentMapper,
 * returning the MilestoneNode it builds.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object TunedUpdateReader : Lambda<FutureQuery.MilestoneNode>(1), (ResponseReader.ListItemReader) -> FutureQuery.MilestoneNode {
	override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<FutureQuery.MilestoneNode>(FragmentMapper)
}
