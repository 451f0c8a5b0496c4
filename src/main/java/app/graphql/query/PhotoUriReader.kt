/*
 * Parses an UpdateRitualFrequencySpace from a response reader, taking its required __typename and
 * its custom-scalar id read as a String.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an instance of [UpdateRitualFrequencySpace] from the given [ResponseReader].
 */
public object PhotoUriReader : Function1<ResponseReader, UpdateRitualFrequencySpace> {
  public override fun invoke(reader: ResponseReader): UpdateRitualFrequencySpace = run {
    val __typename = reader.readString(UpdateRitualFrequencySpace.RESPONSE_FIELDS[0])!!
    // The cast throws ClassCastException unless RESPONSE_FIELDS[1] is a CustomTypeField, and id is
    // passed on without !!, so it may be null.
    val id = reader.readCustomType<String>(UpdateRitualFrequencySpace.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
    UpdateRitualFrequencySpace(
          __typename = __typename,
          id = id
    )
  }
}
