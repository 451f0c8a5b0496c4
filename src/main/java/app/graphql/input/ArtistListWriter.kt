/*
 * Streams each string of the list, in order, to the list item writer; an empty list writes no
 * items.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldWriter

class ArtistListWriter(private val list: List<String>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        list.forEach { listItemWriter.writeString(it) }
    }
}
