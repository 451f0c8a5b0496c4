/*
 * Lets readList parse each nodes element as an object through NodeMapper; MilestoneData.invoke
 * uses it for Moment_posts.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object NodeReader : (ResponseReader.ListItemReader) -> MilestoneData.Node {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): MilestoneData.Node {
        return listItemReader.readObject(NodeMapper)
    }
}
