package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

class ItemsMapper : Lambda<MilestoneData.Moment_posts?>(1), Function1<ResponseReader, MilestoneData.Moment_posts?> {

    override fun invoke(reader: ResponseReader): MilestoneData.Moment_posts? {
        val typename: ResponseField = MilestoneData.Moment_posts.FIELDS.get(0)
        val typenameValue = reader.readString(typename)!!
        // Any null node in the list throws NullPointerException and fails the whole MilestoneData.Moment_posts
        // rather than skipping that entry. Every path returns an object or throws, despite the
        // nullable return type.
        val itemList = reader.readList(MilestoneData.Moment_posts.FIELDS[1], NodeReader)!!
        val list: ArrayList<MilestoneData.Node> = ArrayList()
        itemList.forEach {
            list.add(it!!)
        }
        return MilestoneData.Moment_posts(typenameValue, list)
    }

    companion object {
        @JvmField
        val INSTANCE = ItemsMapper()
    }
}
