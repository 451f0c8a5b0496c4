/*
 * Maps a ResponseReader onto a BasicFeedPost.Dimension3 by reading the typename, width and height,
 * in that order, from positions 0 to 2 of Dimension3.FIELDS.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CountsMapper : Lambda<BasicFeedPost.Dimension3>(1), Function1<ResponseReader, BasicFeedPost.Dimension3> {

    override fun invoke(reader: ResponseReader): BasicFeedPost.Dimension3 {
        val typename: ResponseField = BasicFeedPost.Dimension3.FIELDS.get(0)
        // The typename is required, so a null here raises NullPointerException; width and height
        // stay nullable Ints.
        val typenameValue = reader.readString(typename)!!
        val width = reader.readInt(BasicFeedPost.Dimension3.FIELDS.get(1))
        val height = reader.readInt(BasicFeedPost.Dimension3.FIELDS.get(2))
        return BasicFeedPost.Dimension3(typenameValue, width, height)
    }

    companion object {
        @JvmField
        val INSTANCE = CountsMapper()
    }
}
