/*
 * Pairs a mood color and its integer color with a distance.
 */
package app.feed.item

data class ClosestMatch(val moodColorWithColor: Pair<MoodColor, Int>, val distance: Double)
