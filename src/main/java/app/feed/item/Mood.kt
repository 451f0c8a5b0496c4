package app.feed.item

/**
 * Visuals come from color, and text is not checked against words.
 */
data class Mood(val color: MoodColor, val text: String)
