/*
 * Supplies milestone rules to the optimistic store: placeholders are built wholly from a metadata
 * map, and mutations on cached milestones only set the pending flag.
 */
package app.feed.repo

import app.feed.item.Milestone
import app.graphql.input.MomentIcon
import app.graphql.input.RepeatInterval
import java.time.LocalDateTime

object MilestoneHelper: OptimisticItemStore<Milestone, Map<String, Any>?> {
    public override fun isOptimistic(item: Milestone): Boolean {
        return item.isOptimistic
    }

    public override fun applyMutation(item: Milestone, forPending: Boolean, mutationMetadata: Map<String, Any>?): Milestone {
        // Metadata is ignored, so upserting a cached milestone again keeps its date, icon, name
        // and repeat type.
        return item.copy(isOptimistic = forPending)
    }

    public override fun createOptimisticItem(optimisticKey: String, mutationMetadata: Map<String, Any>?): Milestone {
        // Null metadata throws, and the cache's upsert calls this even when the milestone is
        // already cached.
        if (mutationMetadata == null) {
            val message = "Developer forgot to pass in metadata".toString()
            throw IllegalStateException(message)
        } else {
            // A missing key or a value of the wrong type makes its cast throw.
            val date: LocalDateTime = mutationMetadata.get("DATE_KEY") as LocalDateTime
            val icon: MomentIcon = mutationMetadata.get("ICON_KEY") as MomentIcon
            val name: String = mutationMetadata.get("NAME_KEY") as String
            val repeatType: RepeatInterval = mutationMetadata.get("REPEAT_TYPE_KEY") as RepeatInterval
            return Milestone(
                optimisticKey,
                date,
                icon,
                name,
                repeatType,
                emptyList(),
                true
            )
        }
    }

    public override fun getItemId(item: Milestone): String {
        return item.id
    }
}
