package app.milestone

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import app.graphql.input.MomentIcon
import com.facebook.npe.tuned.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs

/**
 * The drawable for a milestone icon; no icon or an unknown one gets the default.
 */
@DrawableRes
fun MomentIcon?.toDrawableResource(): Int = when (this) {
    MomentIcon.BABY -> R.drawable.milestone_icon_baby
    MomentIcon.CAKE -> R.drawable.milestone_icon_cake
    MomentIcon.CAR -> R.drawable.milestone_icon_car
    MomentIcon.EDUCATION -> R.drawable.milestone_icon_education
    MomentIcon.FLAG -> R.drawable.milestone_icon_flag
    MomentIcon.GAME -> R.drawable.milestone_icon_game
    MomentIcon.HAPPY -> R.drawable.milestone_icon_happy
    MomentIcon.HEART -> R.drawable.milestone_icon_heart
    MomentIcon.HOUSE -> R.drawable.milestone_icon_house
    MomentIcon.LOCATION -> R.drawable.milestone_icon_location
    MomentIcon.STAR -> R.drawable.milestone_icon_star
    MomentIcon.SUITCASE -> R.drawable.milestone_icon_suitcase
    else -> R.drawable.milestone_icon_default
}

/**
 * The milestone's date as shown on its screen, e.g. "Mar 5, 2024".
 */
fun LocalDateTime.toDisplayDate(): String =
    format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH))

/**
 * How far a date given in UTC milliseconds is from today, in its largest whole unit: "Today",
 * "In 3 days", "2 months ago".
 */
fun Long.humanise(): String {
    val date = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()
    val period = Period.between(LocalDate.now(), date)
    val (count, unit) = when {
        period.years != 0 -> period.years to "year"
        period.months != 0 -> period.months to "month"
        else -> period.days to "day"
    }
    if (count == 0) return "Today"
    val amount = "${abs(count)} $unit${if (abs(count) == 1) "" else "s"}"
    return if (count > 0) "In $amount" else "$amount ago"
}

/**
 * Tells the user the milestone could not be loaded; closing the dialog runs the action.
 */
fun showErrorDialog(context: Context, action: () -> Unit) {
    AlertDialog.Builder(context)
        .setMessage(R.string.future_milestone_missing)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { action() }
        .show()
}
