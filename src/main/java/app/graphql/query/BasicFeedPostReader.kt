/*
 * A one-argument function object that passes its ResponseReader to MilestoneData.read and returns
 * whatever that produces.
 */
package app.graphql.query

import app.challenge2.MilestoneData
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object BasicFeedPostReader : Lambda<Any?>(1), (ResponseReader) -> Any? {
    override fun invoke(reader: ResponseReader): Any? = MilestoneData.read(reader)
}
