package app.graphql.input

/**
 * Holds a single required video id, which toString labels as video_id.
 */
data class GifPostParams(
    val videoId: String
) : g.c.a.a.l {
    override fun toString(): String = "STGIFPostParams(video_id=$videoId)"
}
