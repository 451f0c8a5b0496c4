package app.graphql.input

import g.c.a.a.l

/**
 * All three fields are non-null and have no defaults, so each must be supplied.
 */
data class DeleteMilestoneMomentData(
    val client_mutation_id: String,
    val moment_id: String,
    val moment_deletion_type: MomentDeletionType,
) : l
