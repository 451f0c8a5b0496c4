package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds StatusDetailInfo.TodaysMood. Only __typename is forced non-null, and status and data go through their own
 * mappers.
 */
object ListModelReader : (ResponseReader) -> StatusDetailInfo.TodaysMood {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.TodaysMood {
        return StatusDetailInfo.TodaysMood(
            reader.readString(StatusDetailInfo.TodaysMood.FIELDS[0])!!,
            reader.readObject<StatusDetailInfo.CurrentViewerMood>(StatusDetailInfo.TodaysMood.FIELDS[1], StatusMapper2.INSTANCE),
            reader.readObject<StatusDetailInfo.ViewerPartnerMood>(StatusDetailInfo.TodaysMood.FIELDS[2], StateMapper.INSTANCE)
        )
    }
}
