/*
 * Builds a ChallengeResponseDetails.Author from a ResponseReader by reading Author.FIELDS by
 * index, so each index here must match the entry and its type in FIELDS.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object AuthorMapper : (ResponseReader) -> ChallengeResponseDetails.Author {
    override fun invoke(reader: ResponseReader): ChallengeResponseDetails.Author {
        val fields = ChallengeResponseDetails.Author.FIELDS
        // Only the first string is forced with !!, so a missing value throws there; the String and
        // Uri custom reads may be null, and each cast throws if its entry is not a
        // CustomTypeField.
        return ChallengeResponseDetails.Author(
            reader.readString(fields[0])!!,
            reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
            reader.readCustomType<Uri>(fields[2] as ResponseField.CustomTypeField)
        )
    }
}
