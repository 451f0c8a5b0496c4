/*
 * Builds an ObjectNode from a required string and a list read with ResultMapper2; a null list or a
 * null item throws.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

val ViewerListReader = { reader: ResponseReader ->
    ObjectNode(
        reader.readString(ObjectNode.RESPONSE_FIELDS[0])!!,

        reader.readList(ObjectNode.RESPONSE_FIELDS[1], ResultMapper2)!!.map { it!! })
}
