/*
 * Wraps MilestoneData.read as a function object so it can be passed where a ResponseReader mapper
 * is needed.
 */
package app.graphql.query

import app.challenge2.MilestoneData
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads MilestoneData data.
 */
internal object MilestoneDataParser : (ResponseReader) -> MilestoneData {
  override fun invoke(reader: ResponseReader): MilestoneData {
    return MilestoneData.read(reader)
  }
}
