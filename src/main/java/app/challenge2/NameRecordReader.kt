/*
 * Builds a NameRecord with a required __typename and original_uri read as a String custom type,
 * whereas UriOnlyReader reads its original_uri as Uri.
 */
package app.challenge2

import app.challenge2.ContainerData.NameRecord
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object NameRecordReader : (ResponseReader) -> NameRecord {
    override fun invoke(reader: ResponseReader): NameRecord {
        return NameRecord(
            __typename = reader.readString(NameRecord.FIELDS[0])!!,
            original_uri = reader.readCustomType<String>(NameRecord.FIELDS[1] as ResponseField.CustomTypeField)
        )
    }
}
