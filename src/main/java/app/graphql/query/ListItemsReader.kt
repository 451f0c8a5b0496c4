/*
 * Builds a ChallengeCategories from a response reader: a required string at field 0, plus a list
 * at field 1 parsed by CategoryItemReader, where a null list or element throws.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ListItemsReader : Lambda<TunedChallengeQuery.ChallengeCategories>(1), (ResponseReader) -> TunedChallengeQuery.ChallengeCategories {
	override fun invoke(reader: ResponseReader) = TunedChallengeQuery.ChallengeCategories(
		reader.readString(TunedChallengeQuery.ChallengeCategories.RESPONSE_FIELDS[0])!!,
		reader.readList(TunedChallengeQuery.ChallengeCategories.RESPONSE_FIELDS[1], CategoryItemReader)!!.map {
			it!!
		}
	)
}
