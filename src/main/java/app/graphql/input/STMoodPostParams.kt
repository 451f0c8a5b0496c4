package app.graphql.input

import g.c.a.a.l

/**
 * Both fields are required here, unlike most fields of STSongPostParams.
 */
data class STMoodPostParams(
    val mood_color: String,
    val mood_text: String,
) : l
