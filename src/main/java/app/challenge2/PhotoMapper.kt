/*
 * Reads a ChallengeResponseDetails.Photo from a required string, a Uri custom scalar and two
 * integers, each at the same index of Photo.FIELDS.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PhotoMapper : (ResponseReader) -> ChallengeResponseDetails.Photo {
    override fun invoke(reader: ResponseReader): ChallengeResponseDetails.Photo {
        val fields = ChallengeResponseDetails.Photo.FIELDS
        // Only index 0 is forced with !!; the Uri and integers may be null, and the cast throws if
        // index 1 is not a CustomTypeField.
        return ChallengeResponseDetails.Photo(
            reader.readString(fields[0])!!,
            reader.readCustomType<Uri>(fields[1] as ResponseField.CustomTypeField),
            reader.readInt(fields[2]),
            reader.readInt(fields[3])
        )
    }
}
