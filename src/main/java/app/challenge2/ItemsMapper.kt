/*
 * Builds MilestoneData.MomentPosts from a ResponseReader. Field 0 gives the typename, and field 1
 * yields a list whose elements come from NodeReader.INSTANCE; these are copied into a fresh
 * ArrayList of non-null Nodes.
 */
package app.challenge2

import app.challenge2.MilestoneData.MomentPosts
import app.challenge2.MilestoneData.Node
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import java.util.ArrayList
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ItemsMapper : Lambda<MilestoneData.MomentPosts?>(1), Function1<ResponseReader, MilestoneData.MomentPosts?> {

    override fun invoke(reader: ResponseReader): MilestoneData.MomentPosts? {
        val typename: ResponseField = MomentPosts.FIELDS.get(0)
        val typenameValue = reader.e(typename)!!
        // The list itself, and each element below, is forced with !!. A null list or a null entry
        // therefore aborts the whole mapping with NullPointerException.
        val itemList = reader.f(MomentPosts.FIELDS[1], NodeReader.INSTANCE)!!
        val list: ArrayList<Node> = ArrayList()
        itemList.forEach {
            list.add(it!!)
        }
        return MilestoneData.MomentPosts(typenameValue, list)
    }

    companion object {
        @JvmField
        val INSTANCE = ItemsMapper()
    }
}
