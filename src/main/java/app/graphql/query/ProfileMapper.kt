package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [SignUpUserMutation.SignUpUser] through its companion reader. */
object ProfileMapper : (ResponseReader) -> SignUpUserMutation.SignUpUser {
  override fun invoke(reader: ResponseReader): SignUpUserMutation.SignUpUser = SignUpUserMutation.SignUpUser(reader)
}
