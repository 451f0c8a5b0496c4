/*
 * Reads a TunedReactionCreate payload: the typename, client_mutation_id as a custom scalar, and
 * the nested post object, which is delegated to JewelBadgeMapper.
 */
package app.graphql.query

import app.graphql.query.TunedReactionCreateMutation.JewelBadge
import app.graphql.query.TunedReactionCreateMutation.TunedReactionCreate
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedReactionCreateMutation.TunedReactionCreate data.
 */
internal object EventParser : (ResponseReader) -> TunedReactionCreate {
  override fun invoke(reader: ResponseReader): TunedReactionCreate {
    // Only the typename is required; a missing post or mutation id comes back as null instead of
    // throwing.
    return TunedReactionCreate(
        __typename = reader.readString(TunedReactionCreate.responseFields[0])!!,
        client_mutation_id = reader.readCustomType<kotlin.String>(TunedReactionCreate.responseFields[1] as ResponseField.CustomTypeField),
        post = reader.readObject<JewelBadge>(TunedReactionCreate.responseFields[2], JewelBadgeMapper)
    )
  }
}
