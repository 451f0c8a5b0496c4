package app.graphql.input

import g.c.a.a.l

data class STStickerCommentParams(
    val file_handle: String
) : l
