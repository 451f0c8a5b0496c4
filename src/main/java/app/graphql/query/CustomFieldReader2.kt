/*
 * Builds a CustomTypeFields.CustomTypeField from a response reader as a reusable reader function.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CustomFieldReader2 : Function1<ResponseReader, CustomTypeFields.CustomTypeField> {
    /**
     * The arguments follow RESPONSE_FIELDS by position: a required string, a custom scalar read as
     * String, and a nested object parsed by CustomObjectReader.
     */
    override fun invoke(reader: ResponseReader): CustomTypeFields.CustomTypeField = CustomTypeFields.CustomTypeField(reader.readString(CustomTypeFields.CustomTypeField.RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(CustomTypeFields.CustomTypeField.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField), reader.readObject<CustomTypeFields.CustomObjectField>(CustomTypeFields.CustomTypeField.RESPONSE_FIELDS[2], CustomObjectReader))
}
