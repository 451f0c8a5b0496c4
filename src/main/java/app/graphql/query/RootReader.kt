/*
 * Reads LookbackData by handing the whole reader to LookbackData.MoodParser.read.
 */
package app.graphql.query

import app.challenge2.LookbackData
import com.apollographql.apollo.api.internal.ResponseReader

object RootReader : Function1<ResponseReader, LookbackData> {
    override fun invoke(reader: ResponseReader): LookbackData {
        return LookbackData.MoodParser.read(reader)
    }
}
