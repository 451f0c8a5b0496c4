/*
 * Reads a ProductModels.State: a required type name, two nullable strings, and a connection status
 * turned from its raw string into a ConnectionStatus constant.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda
import app.graphql.input.ConnectionStatus

class StateMapper : Lambda<ProductModels.State>(1), (ResponseReader) -> ProductModels.State {
    override fun invoke(reader: ResponseReader): ProductModels.State {
        val __typename = reader.readString(ProductModels.State.FIELDS[0])!!
        val objectId = reader.readString(ProductModels.State.FIELDS[1])
        val lastOnlineAt = reader.readString(ProductModels.State.FIELDS[2])
        // The lookup scans every constant and compares rawValue. A null raw value stays null
        // through ?.let, and only a present string with no match becomes UNKNOWN__.
        val rawConnectionStatus = reader.readString(ProductModels.State.FIELDS[3])
        // Raw values without a matching constant fall back to UNKNOWN__
        val connectionStatus = rawConnectionStatus?.let { rawValue ->
            ConnectionStatus.values().firstOrNull { it.rawValue == rawValue } ?: ConnectionStatus.UNKNOWN__
        }
        return ProductModels.State(__typename, objectId, lastOnlineAt, connectionStatus)
    }

    companion object {
        @JvmField
        val INSTANCE = StateMapper()
    }
}
