/*
 * Parses the auth result object from a response reader: its required __typename plus one required
 * fragment, which FieldsReader parses and a Fragments holder wraps.
 */
package app.graphql.query

import app.challenge2.SpotifyAuthResponse
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an instance of [SpotifyAuth] from the given [ResponseReader].
 */
public object CommentReader : Function1<ResponseReader, SpotifyAuth> {
  public override fun invoke(reader: ResponseReader): SpotifyAuth = run {
    val __typename = reader.readString(SpotifyAuth.RESPONSE_FIELDS[0])!!
    val fragments = SpotifyAuth.Fragments(
          spotifyAuthResponse = reader.readFragment<SpotifyAuthResponse>(SpotifyAuth.Fragments.RESPONSE_FIELDS[0]) {
            FieldsReader.invoke(it)
          }!!
    )
    SpotifyAuth(
          __typename = __typename,
          fragments = fragments
    )
  }
}
