package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUserDetailsQuery.ProfilePicture] through its companion reader. */
object ConditionReader : (ResponseReader) -> TunedUserDetailsQuery.ProfilePicture {
  override fun invoke(reader: ResponseReader): TunedUserDetailsQuery.ProfilePicture = TunedUserDetailsQuery.ProfilePicture(reader)
}
