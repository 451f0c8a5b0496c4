package app.graphql.input

import g.c.a.a.k
import g.c.a.a.l

/**
 * is_sticker_gif has no default and may hold a null Boolean.
 */
data class STGIFCommentParams(
    val video_id: String,
    val is_sticker_gif: k<Boolean?>
) : l
