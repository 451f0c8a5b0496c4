package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object ContainerMapper : (ResponseReader) -> StatusDetailInfo.Space {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.Space {
        val fields = StatusDetailInfo.Space.FIELDS
        // current_viewer, viewers_partner and todays_mood are nested objects that may each be null. Only the first
        // string is required.
        return StatusDetailInfo.Space(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], TextItemReader),
            reader.readObject(fields[2], ProductMapper3.INSTANCE),
            reader.readObject(fields[3], ListModelReader)
        )
    }
}
