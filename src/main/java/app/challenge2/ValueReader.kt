/*
 * Reads each element of a list as a plain string, for passing to readList as the item reader.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object ValueReader : (ResponseReader.ListItemReader) -> String {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): String {
        return listItemReader.readString()
    }
}
