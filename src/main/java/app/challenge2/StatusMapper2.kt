/*
 * Reads a ProductModels.Status with the same field layout and decoding as StateMapper: a required
 * type name, nullable objectId and lastOnlineAt, and a ConnectionStatus parsed from its raw
 * string.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda
import app.graphql.input.ConnectionStatus

class StatusMapper2 : Lambda<ProductModels.Status>(1), (ResponseReader) -> ProductModels.Status {
    override fun invoke(reader: ResponseReader): ProductModels.Status {
        val __typename = reader.readString(ProductModels.Status.FIELDS[0])!!
        val objectId = reader.readString(ProductModels.Status.FIELDS[1])
        val lastOnlineAt = reader.readString(ProductModels.Status.FIELDS[2])
        // Absence and mismatch differ here: a missing string yields a null connectionStatus, while
        // a string equal to no constant's rawValue yields UNKNOWN__.
        val rawConnectionStatus = reader.readString(ProductModels.Status.FIELDS[3])
        // Raw values without a matching constant fall back to UNKNOWN__
        val connectionStatus = rawConnectionStatus?.let { rawValue ->
            ConnectionStatus.values().firstOrNull { it.rawValue == rawValue } ?: ConnectionStatus.UNKNOWN__
        }
        return ProductModels.Status(__typename, objectId, lastOnlineAt, connectionStatus)
    }

    companion object {
        @JvmField
        val INSTANCE = StatusMapper2()
    }
}
