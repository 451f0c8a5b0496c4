package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the typename, a custom-type mutation id and a nullable user.
 */
object ProfileMapper : (ResponseReader) -> SignUpUserMutation.SignUpUser {
  override fun invoke(reader: ResponseReader): SignUpUserMutation.SignUpUser = SignUpUserMutation.SignUpUser(reader)
}
