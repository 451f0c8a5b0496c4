/*
 * Reads a PartnerSpace made of a typename and a viewersPartner Node, which ItemReader parses.
 */
package app.graphql.query

import app.graphql.query.TunedUserDetailsQuery.Node
import app.graphql.query.TunedUserDetailsQuery.PartnerSpace
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedUserDetailsQuery.PartnerSpace data.
 */
internal object VideoParser : (ResponseReader) -> PartnerSpace {
  override fun invoke(reader: ResponseReader): PartnerSpace {
    // Only the typename is forced non-null; an absent partner leaves viewersPartner null.
    return PartnerSpace(
        __typename = reader.readString(PartnerSpace.FIELDS[0])!!,
        viewersPartner = reader.readObject<Node>(PartnerSpace.FIELDS[1], ItemReader)
    )
  }
}
