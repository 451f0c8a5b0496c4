/*
 * Reads one list item as an object through PreviewMapper, for use as a readList callback.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

val ModelReader2 = { reader: ResponseReader.ListItemReader ->
    reader.readObject(PreviewMapper)
}
