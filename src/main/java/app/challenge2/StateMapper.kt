package app.challenge2

import app.graphql.input.ConnectionStatus
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Parses the same four fields as StatusMapper2, into StatusDetailInfo.ViewerPartnerMood.
 */
class StateMapper : Lambda<StatusDetailInfo.ViewerPartnerMood>(1), (ResponseReader) -> StatusDetailInfo.ViewerPartnerMood {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.ViewerPartnerMood {
        val __typename = reader.readString(StatusDetailInfo.ViewerPartnerMood.FIELDS[0])!!
        val objectId = reader.readString(StatusDetailInfo.ViewerPartnerMood.FIELDS[1])
        val lastOnlineAt = reader.readString(StatusDetailInfo.ViewerPartnerMood.FIELDS[2])
        // A null raw input stays null. Matching compares rawValue exactly, so a difference in case
        // falls back to UNKNOWN__.
        val rawConnectionStatus = reader.readString(StatusDetailInfo.ViewerPartnerMood.FIELDS[3])
        // Raw values without a matching constant fall back to UNKNOWN__
        val connectionStatus = rawConnectionStatus?.let { rawValue ->
            ConnectionStatus.values().firstOrNull { it.rawValue == rawValue } ?: ConnectionStatus.UNKNOWN__
        }
        return StatusDetailInfo.ViewerPartnerMood(__typename, objectId, lastOnlineAt, connectionStatus)
    }

    companion object {
        @JvmField
        val INSTANCE = StateMapper()
    }
}
