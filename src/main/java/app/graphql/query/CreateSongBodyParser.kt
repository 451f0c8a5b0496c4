/*
 * Maps a response reader to Create_song by reading the typename and the client_mutation_id custom
 * scalar.
 */
package app.graphql.query

import app.graphql.query.TunedCreateRecentSongMutation.Create_song
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedCreateRecentSongMutation.Create_song data.
 */
internal object CreateSongBodyParser : (ResponseReader) -> Create_song {
  override fun invoke(reader: ResponseReader): Create_song {
    // FIELDS[1] is declared with forCustomType in Create_song, so the cast holds; a null typename
    // throws.
    return Create_song(
        __typename = reader.readString(Create_song.FIELDS[0])!!,
        client_mutation_id = reader.readCustomType<kotlin.String>(Create_song.FIELDS[1] as ResponseField.CustomTypeField)
    )
  }
}
