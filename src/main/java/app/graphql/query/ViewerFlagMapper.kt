/*
 * Reads a UserQuery.User from a ResponseReader: a required __typename, then the is_viewer flag,
 * which is passed on without a null check.
 */
package app.graphql.query

import app.graphql.query.UserQuery.User
import com.apollographql.apollo.api.internal.ResponseReader

object ViewerFlagMapper : Function1<ResponseReader, User> {
  override fun invoke(reader: ResponseReader): User {
    val __typename = reader.readString(User.RESPONSE_FIELDS[0])!!
    val is_viewer = reader.readBoolean(User.RESPONSE_FIELDS[1])
    return User(
        __typename,
        is_viewer
    )
  }
}
