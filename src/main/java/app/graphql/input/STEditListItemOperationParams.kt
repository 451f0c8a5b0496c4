package app.graphql.input

import g.c.a.a.l

/**
 * Both fields are non-null strings, with no optional wrapper or default.
 */
data class STEditListItemOperationParams(
    val text: String,
    val client_uuid: String
) : l
