package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class RatingMapper : Lambda<StatusDetailInfo.ProfilePicture1>(1), (ResponseReader) -> StatusDetailInfo.ProfilePicture1 {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.ProfilePicture1 {
        val __typename = reader.readString(StatusDetailInfo.ProfilePicture1.FIELDS[0])!!
        // The fragment is read without !!, so data is null when it is absent. LinkItemReader
        // parses it when present.
        val data = reader.readFragment(StatusDetailInfo.ProfilePicture1.FIELDS[1], LinkItemReader)
        return StatusDetailInfo.ProfilePicture1(__typename, data)
    }

    companion object {
        @JvmField
        val INSTANCE = RatingMapper()
    }
}
