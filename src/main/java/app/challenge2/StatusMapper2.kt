package app.challenge2

import app.graphql.input.ConnectionStatus
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Same field layout and parsing as StateMapper, but builds StatusDetailInfo.CurrentViewerMood.
 */
class StatusMapper2 : Lambda<StatusDetailInfo.CurrentViewerMood>(1), (ResponseReader) -> StatusDetailInfo.CurrentViewerMood {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.CurrentViewerMood {
        val __typename = reader.readString(StatusDetailInfo.CurrentViewerMood.FIELDS[0])!!
        val objectId = reader.readString(StatusDetailInfo.CurrentViewerMood.FIELDS[1])
        val lastOnlineAt = reader.readString(StatusDetailInfo.CurrentViewerMood.FIELDS[2])
        // A null raw value leaves connectionStatus null. Only non-null strings are compared with
        // ConnectionStatus raw values.
        val rawConnectionStatus = reader.readString(StatusDetailInfo.CurrentViewerMood.FIELDS[3])
        // Raw values without a matching constant fall back to UNKNOWN__
        val connectionStatus = rawConnectionStatus?.let { rawValue ->
            ConnectionStatus.values().firstOrNull { it.rawValue == rawValue } ?: ConnectionStatus.UNKNOWN__
        }
        return StatusDetailInfo.CurrentViewerMood(__typename, objectId, lastOnlineAt, connectionStatus)
    }

    companion object {
        @JvmField
        val INSTANCE = StatusMapper2()
    }
}
