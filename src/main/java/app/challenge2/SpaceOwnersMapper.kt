/*
 * Builds BasicFeedPost.Comments from a ResponseReader. The typename comes from field 0, and field
 * 1 gives a list whose items come from ListingEdgeReader.INSTANCE; these are copied into an
 * ArrayList of CommentNode.
 */
package app.challenge2

import app.challenge2.BasicFeedPost.Comments
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import java.util.ArrayList
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SpaceOwnersMapper : Lambda<BasicFeedPost.Comments>(1), Function1<ResponseReader, BasicFeedPost.Comments> {

    override fun invoke(reader: ResponseReader): BasicFeedPost.Comments {
        val typename: ResponseField = Comments.FIELDS.get(0)
        val typenameValue = reader.e(typename)!!

        val nodes = reader.f(Comments.FIELDS[1], ListingEdgeReader.INSTANCE)!!
        // The initial capacity of 10 only sizes the backing array; the list grows as more nodes
        // are added.
        val media = ArrayList<BasicFeedPost.CommentNode>(10)
        (nodes as List<BasicFeedPost.CommentNode?>).forEach {
            media.add(it!!)
        }
        return BasicFeedPost.Comments(typenameValue, media)
    }

    companion object {
        @JvmField
        val INSTANCE = SpaceOwnersMapper()
    }
}
