/*
 * Maps seven mood colors to color values, drawable resource ids and word lists, and turns any
 * color int or hex string back into the nearest mood. The color getters read
 * TunedApplication.resources on every access, so nothing is cached. fromHex adds a leading # when
 * it is missing and parses the string, then passes the color to nearestMood. nearestMood compares
 * it with every entry's color using getColorDistance and keeps the closest one; fromColor simply
 * calls nearestMood.
 */
package app.feed.item

import android.graphics.Color
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.app.TunedApplication

/**
 * Declaration order matters: nearestMood starts from the first entry and keeps the earlier entry
 * when two distances are equal.
 */
enum class MoodColor {
    RED,
    PINK,
    ORANGE,
    YELLOW,
    GREEN,
    BLUE,
    PURPLE;

    /**
     * Returns a resolved color int with a null theme, unlike the drawable getters below, which
     * return resource ids for the caller to load.
     */
    fun getPastelColor() =
        when (this) {
            RED -> TunedApplication.resources.getColor(R.color.mood_background_pastel_red, null)
            PINK -> TunedApplication.resources.getColor(R.color.mood_background_pastel_pink, null)
            ORANGE -> TunedApplication.resources.getColor(R.color.mood_background_pastel_orange, null)
            YELLOW -> TunedApplication.resources.getColor(R.color.mood_background_pastel_yellow, null)
            GREEN -> TunedApplication.resources.getColor(R.color.mood_background_pastel_green, null)
            BLUE -> TunedApplication.resources.getColor(R.color.mood_background_pastel_blue, null)
            PURPLE -> TunedApplication.resources.getColor(R.color.mood_background_pastel_purple, null)
        }

    /**
     * These are the colors nearestMood matches against, so changing these resource values changes
     * which mood a given hex string maps to.
     */
    val color get() =
        when(this) {
            RED -> TunedApplication.resources.getColor(R.color.mood_red, null)
            PINK -> TunedApplication.resources.getColor(R.color.mood_pink, null)
            ORANGE -> TunedApplication.resources.getColor(R.color.mood_orange, null)
            YELLOW -> TunedApplication.resources.getColor(R.color.mood_yellow, null)
            GREEN -> TunedApplication.resources.getColor(R.color.mood_green, null)
            BLUE -> TunedApplication.resources.getColor(R.color.mood_blue, null)
            PURPLE -> TunedApplication.resources.getColor(R.color.mood_purple, null)
        }

    /**
     * Returns only a drawable resource id; the horizontal, selected-circle and circle getters
     * below follow the same pattern.
     */
    fun getGradientDrawable() =
        when(this) {
            RED -> R.drawable.mood_red_gradient
            PINK -> R.drawable.mood_pink_gradient
            ORANGE -> R.drawable.mood_orange_gradient
            YELLOW -> R.drawable.mood_yellow_gradient
            GREEN -> R.drawable.mood_green_gradient
            BLUE -> R.drawable.mood_blue_gradient
            PURPLE -> R.drawable.mood_purple_gradient
        }

    fun getGradientHorizontalDrawable() =
        when(this) {
            RED -> R.drawable.mood_red_gradient_horizontal
            PINK -> R.drawable.mood_pink_gradient_horizontal
            ORANGE -> R.drawable.mood_orange_gradient_horizontal
            YELLOW -> R.drawable.mood_yellow_gradient_horizontal
            GREEN -> R.drawable.mood_green_gradient_horizontal
            BLUE -> R.drawable.mood_blue_gradient_horizontal
            PURPLE -> R.drawable.mood_purple_gradient_horizontal
        }

    val selectedCircleDrawable get() =
        when(this) {
            RED -> R.drawable.mood_option_circle_red_selected
            PINK -> R.drawable.mood_option_circle_pink_selected
            ORANGE -> R.drawable.mood_option_circle_orange_selected
            YELLOW -> R.drawable.mood_option_circle_yellow_selected
            GREEN -> R.drawable.mood_option_circle_green_selected
            BLUE -> R.drawable.mood_option_circle_blue_selected
            PURPLE -> R.drawable.mood_option_circle_purple_selected
        }

    val circleDrawable get() =
        when(this) {
            RED -> R.drawable.mood_option_circle_red
            PINK -> R.drawable.mood_option_circle_pink
            ORANGE -> R.drawable.mood_option_circle_orange
            YELLOW -> R.drawable.mood_option_circle_yellow
            GREEN -> R.drawable.mood_option_circle_green
            BLUE -> R.drawable.mood_option_circle_blue
            PURPLE -> R.drawable.mood_option_circle_purple
        }

    // This list has 9 words
    val words get() =
        when(this) {
            // Some words appear under more than one color, such as Sensitive under PINK and BLUE
            // and Creative under PINK and PURPLE, so a word alone does not identify its color.
            RED -> listOf("Passionate", "Spicy", "Savage", "Wild", "Sassy", "Dangerous", "Badass", "Angry", "Stressed")
            PINK -> listOf("Sweet", "Flirty", "Sensitive", "Creative", "Blessed", "Loved", "Grateful", "Innocent", "Smitten")
            ORANGE -> listOf("Excited", "Gossipy", "Happy", "Vibrant", "Hot", "Busy", "Hangry", "Funny", "Motivated")
            YELLOW -> listOf("Cheerful", "Optimistic", "Weird", "Active", "Satisfied", "Silly", "Imaginative", "Playful", "Adventurous")
            GREEN -> listOf("Relaxed", "Electric", "Balanced", "Fresh", "Lucky", "Sick", "Peaceful", "Salty", "Guilty")
            BLUE -> listOf("Sad", "Focused", "Sleepy", "Lonely", "Bored", "Chill", "Sensitive", "Cool", "Strong")
            PURPLE -> listOf("Productive", "Dramatic", "Moody", "Serious", "Nostalgic", "Proud", "Magical", "Inspired", "Creative")
        }

    companion object {

        // Picks the mood whose color is closest to the given color
        fun nearestMood(color: Int): MoodColor {
            // Pairs each entry with its color once per call so the loop below does not read
            // resources again on each comparison; each call still reads seven colors.
            val palette = MoodColor.values()
                .map { it to it.color }

            // Starting at Double.MAX_VALUE means the first finite distance replaces the seed, so a
            // real match is always recorded.
            var closestMatch = ClosestMatch(palette.first(), Double.MAX_VALUE)

            for (i in palette) {
                val distance = getColorDistance(color, i.second)

                // The strict less-than keeps the earlier entry on a tie, so equal distances
                // resolve in declaration order.
                if (distance < closestMatch.distance) {
                    closestMatch = ClosestMatch(i, distance)
                }
            }

            // The stored pair holds both the entry and its color; only the enum half is returned.
            return closestMatch.moodColor.first
        }

        private data class ClosestMatch(
            val moodColor: Pair<MoodColor, Int>,
            val distance: Double
        )

        // Squared distance of the weighted RGB channel differences
        private fun getColorDistance(c1: Int, c2: Int): Double {
            /**
             * Each channel is scaled to the range 0 to 1, and its weight is applied before
             * squaring. For example, pure red against black gives a redDiff of 0.299 and a
             * distance of about 0.0894. Alpha is never read.
             */
            val redDiff = 0.299 * ((Color.red(c1) / 255.0f) -(Color.red(c2)/255.0f))
            val greenDiff = 0.587 *((Color.green(c1)/255.0f) -(Color.green(c2)/255.0f))
            val blueDiff = 0.114 *((Color.blue(c1)/255.0f) -(Color.blue(c2)/255.0f))
            return redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff
        }

        fun fromColor(color: Int): MoodColor = nearestMood(color)

        /**
         * Returns null for null, empty or unparsable input instead of throwing, so FF0000 and
         * #FF0000 give the same result.
         */
        fun fromHex(hex: String?) =
            if (hex.isNullOrEmpty()) {
                null
            } else {
                try {
                    val color =
                        when (hex[0]) {
                            '#' -> Color.parseColor(hex)
                            else -> Color.parseColor("#$hex")
                        }

                    // With eight hex digits the first pair is alpha, which the distance ignores,
                    // so 80FF0000 matches the same mood as FF0000.
                    nearestMood(color)
                } catch (e: Exception) {
                    null
                }
            }
    }
}
