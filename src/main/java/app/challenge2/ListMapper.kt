package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ListMapper : Lambda<NotificationInfo.Multi_posts>(1), (ResponseReader) -> NotificationInfo.Multi_posts {
    override fun invoke(reader: ResponseReader): NotificationInfo.Multi_posts {
        val __typename = reader.readString(NotificationInfo.Multi_posts.fields[0])!!
        // Throws if the list is null or any element is null, so current never holds nulls.
        val current = reader.readList(NotificationInfo.Multi_posts.fields[1]) { it.readObject { reader -> NotificationInfo.Multi_posts.Node(reader) } }!!.map { it!! }
        return NotificationInfo.Multi_posts(__typename, current)
    }

    companion object {
        @JvmField
        val INSTANCE = ListMapper()
    }
}
