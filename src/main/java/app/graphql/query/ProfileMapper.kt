/*
 * Builds a SignUpUser from a response reader by field index: a required __typename, an optional
 * clientMutationId custom scalar read as String, and an optional user object parsed by
 * ChecklistItemMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ProfileMapper : (ResponseReader) -> SignUpUser {
  override fun invoke(reader: ResponseReader): SignUpUser {
    val fields = SignUpUser.FIELDS
    return SignUpUser(
        typename = reader.readString(fields[0])!!,
        clientMutationId = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
        user = reader.readObject(fields[2], ChecklistItemMapper)
    )
  }
}
