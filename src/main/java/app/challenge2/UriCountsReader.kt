/*
 * Builds a UriCounts from UriCounts.FIELDS 0 to 3. It reads original_uri as an android Uri custom
 * type and the downvote and upvote counts with readInt. Only __typename is forced non-null, so a
 * missing one throws.
 */
package app.challenge2

import android.net.Uri
import app.challenge2.BasicFeedPost.UriCounts
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object UriCountsReader : (ResponseReader) -> UriCounts {
    override fun invoke(reader: ResponseReader): UriCounts {
        return UriCounts(
            __typename = reader.readString(UriCounts.FIELDS[0])!!,
            original_uri = reader.readCustomType<Uri>(UriCounts.FIELDS[1] as ResponseField.CustomTypeField),
            downvote_count = reader.readInt(UriCounts.FIELDS[2]),
            upvote_count = reader.readInt(UriCounts.FIELDS[3])
        )
    }
}
