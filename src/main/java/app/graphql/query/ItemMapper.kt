/*
 * Builds a ContentQuery.Content from its typename and a summary fragment parsed by ObjectMapper,
 * which defers to fragment.Summary.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper : Function1<ResponseReader, ContentQuery.Content> {
    override fun invoke(reader: ResponseReader): ContentQuery.Content {
        val fields = ContentQuery.Content.RESPONSE_FIELDS
        // Typename and fragment are both asserted non-null, so a response lacking either throws.
        return ContentQuery.Content(
            typename = reader.readString(fields[0])!!,
            fragments = ContentQuery.Content.Fragments(
                summary = reader.readFragment(ContentQuery.Content.Fragments.RESPONSE_FIELDS[0], ObjectMapper)!!,
            ),
        )
    }
}
