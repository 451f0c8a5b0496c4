package app.graphql.input

import g.c.a.a.l

/**
 * Its only field, client_uuid, is what DeleteListItemOperationParamsMarshaller writes.
 */
data class STDeleteListItemOperationParams(val client_uuid: String) : l
