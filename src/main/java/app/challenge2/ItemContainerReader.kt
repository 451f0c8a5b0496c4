package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The fragment read is forced non-null, so a response without ItemFragment data throws instead of
 * building a container.
 */
object ItemContainerReader : (ResponseReader) -> NotificationInfo.Milestone_moment {
    override fun invoke(reader: ResponseReader): NotificationInfo.Milestone_moment {
        return NotificationInfo.Milestone_moment(
            reader.readString(NotificationInfo.Milestone_moment.fields[0])!!,
            NotificationInfo.Milestone_moment.Fragments(
                reader.readFragment<MilestoneData>(NotificationInfo.Milestone_moment.Fragments.fields[0]) { reader -> MilestoneData(reader) }!!
            )
        )
    }
}
