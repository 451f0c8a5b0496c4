package app.graphql.input

import g.c.a.a.l

/**
 * title is required and non-null, and EditListDataMarshaller writes it as a plain string.
 */
data class EditListData(
    val client_mutation_id: String,
    val list_id: String,
    val title: String,
) : l
