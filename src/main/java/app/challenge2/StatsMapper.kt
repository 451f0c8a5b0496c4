/*
 * Reads ChallengeResponseDetails.Stats from a required string, two integers and a double at the
 * matching FIELDS indices; the string throws through !! when absent.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object StatsMapper : (ResponseReader) -> ChallengeResponseDetails.Stats {
    override fun invoke(reader: ResponseReader): ChallengeResponseDetails.Stats {
        val fields = ChallengeResponseDetails.Stats.FIELDS
        return ChallengeResponseDetails.Stats(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1]),
            reader.readInt(fields[2]),
            reader.readDouble(fields[3])
        )
    }
}
