/*
 * List-element adapter that reads each entry's object with SpaceParser, giving one
 * TunedUserDetailsQuery Space per list item.
 */
package app.graphql.query

import app.graphql.query.TunedUserDetailsQuery.Space
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedUserDetailsQuery.Space list items.
 */
internal object WrapperParser : (ResponseReader.ListItemReader) -> Space {
  override fun invoke(reader: ResponseReader.ListItemReader): Space {
    return reader.readObject(SpaceParser)
  }
}
