/*
 * Reads a ChecklistModels.Item from a response object: a required type name, a custom-typed
 * contentType, and four plain scalars, all handed to the constructor in FIELDS order.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ItemMapper : Lambda<ChecklistModels.Item>(1), (ResponseReader) -> ChecklistModels.Item {
    override fun invoke(reader: ResponseReader): ChecklistModels.Item {
        val __typename = reader.readString(ChecklistModels.Item.FIELDS[0])!!
        val contentType = reader.readCustomType<String>(ChecklistModels.Item.FIELDS[1] as ResponseField.CustomTypeField)
        val author = reader.readString(ChecklistModels.Item.FIELDS[2])
        val authorProfileImage = reader.readString(ChecklistModels.Item.FIELDS[3])
        // Every field after the type name is passed on as nullable, so a missing author, image or
        // score becomes null in the Item instead of failing.
        val score = reader.readDouble(ChecklistModels.Item.FIELDS[4])
        val image = reader.readString(ChecklistModels.Item.FIELDS[5])
        return ChecklistModels.Item(__typename, contentType, author, authorProfileImage, score, image)
    }

    companion object {
        @JvmField
        val INSTANCE = ItemMapper()
    }
}
