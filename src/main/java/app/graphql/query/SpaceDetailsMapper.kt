/*
 * Maps one response object into SpaceDetails. It reads five fields by index from
 * SpaceDetails.RESPONSE_FIELDS and hands the list items and nested objects to ImageRefReader,
 * CtaInfoAdapter and TextBlockAdapter.
 */
package app.graphql.query

import app.challenge2.CtaInfoAdapter
import app.challenge2.ImageRefReader
import app.challenge2.SpaceDetails
import app.challenge2.TextBlockAdapter
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object SpaceDetailsMapper : Function1<ResponseReader, SpaceDetails> {
  override fun invoke(reader: ResponseReader): SpaceDetails {
    val __typename = reader.readString(SpaceDetails.RESPONSE_FIELDS[0])!!
    val id = reader.readCustomType<String>(SpaceDetails.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
    // The owner list itself is asserted non-null here. Each element is asserted again when it is
    // copied into the result, so one null entry throws NullPointerException.
    val owner = reader.readList(SpaceDetails.RESPONSE_FIELDS[2], ImageRefReader)!!
    val cta_info = reader.readObject(SpaceDetails.RESPONSE_FIELDS[3], CtaInfoAdapter)
    val text_block = reader.readObject(SpaceDetails.RESPONSE_FIELDS[4], TextBlockAdapter)
    return SpaceDetails(
        __typename,
        id,
        owner.map { ownerItem -> ownerItem!! },
        cta_info,
        text_block
    )
  }
}
