/*
 * Reads each list item as a nullable string.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ValueReader : Function1<ResponseReader.ListItemReader, Any?> {
    override fun invoke(reader: ResponseReader.ListItemReader): Any? {
        return reader.readString()
    }
}
