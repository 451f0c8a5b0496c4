/*
 * Turns one response object into a ChecklistModels.Edge from three fields: the type name, a
 * contentType custom scalar read as String, and a nested link object decoded by
 * LinkAdapter.INSTANCE.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class EdgeMapper : Lambda<ChecklistModels.Edge>(1), (ResponseReader) -> ChecklistModels.Edge {
    override fun invoke(reader: ResponseReader): ChecklistModels.Edge {
        // Only the type name is forced non-null; contentType and link may come back null.
        val __typename = reader.readString(ChecklistModels.Edge.FIELDS[0])!!
        val contentType = reader.readCustomType<String>(ChecklistModels.Edge.FIELDS[1] as ResponseField.CustomTypeField)
        val link = reader.readObject(ChecklistModels.Edge.FIELDS[2], LinkAdapter.INSTANCE)
        return ChecklistModels.Edge(__typename, contentType, link)
    }

    companion object {
        @JvmField
        val INSTANCE = EdgeMapper()
    }
}
