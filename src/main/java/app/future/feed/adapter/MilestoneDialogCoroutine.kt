/*
 * Fills the milestone dialog with a countdown to the first milestone in the list, shown as
 * two-digit months, days and hours with its name and icon. It dismisses the dialog instead when
 * the list is empty or the date is over 99 months away.
 */
package app.future.feed.adapter

import app.milestone.toDrawableResource
import app.feed.item.Milestone
import java.time.LocalDateTime
import timber.log.Timber
import java.time.temporal.ChronoUnit

suspend fun FutureMilestoneDialogFragment.showMilestones(milestones: List<Milestone>)
{
    if (milestones.isEmpty())
    {
        dismiss()
        return
    }

    val topMilestone = milestones.firstOrNull() ?: throw IllegalStateException("Trying to view details on milestones, but given 0 milestones from repo")

    val now = LocalDateTime.now()
    // Each smaller unit is counted after removing the larger ones: for 2 months, 5 days and 3
    // hours ahead, months is 2, days counts to the date minus 2 months (5), and hours counts to
    // that minus 5 days (3).
    val months = ChronoUnit.MONTHS.between(now, topMilestone.momentDate)
    val days = ChronoUnit.DAYS.between(now, topMilestone.momentDate.minusMonths(months))
    val hours = ChronoUnit.HOURS.between(now, topMilestone.momentDate.minusMonths(months).minusDays(days))

    if (months > 99)
    {
        Timber.e("This dialog is only meant for dates within 99 months from now")
        dismiss()
        return
    }

    binding?.also { dialogBinding ->
        dialogBinding.milestoneMonthFirstSlot.text = "${months / 10}"
        dialogBinding.milestoneMonthSecondSlot.text = "${months % 10}"
        dialogBinding.milestoneDayFirstSlot.text = "${days / 10}"
        dialogBinding.milestoneDaySecondSlot.text = "${days % 10}"
        dialogBinding.milestoneHourFirstSlot.text = "${hours / 10}"
        dialogBinding.milestoneHourSecondSlot.text = "${hours % 10}"
        dialogBinding.milestoneName.text = topMilestone.momentName
        dialogBinding.milestoneIcon.setImageResource(topMilestone.momentIcon.toDrawableResource())
    }
}
