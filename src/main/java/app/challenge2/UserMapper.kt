/*
 * Builds a ChecklistModels.User from ten fields read in FIELDS order. These are plain strings and
 * an Int, custom scalars read as String or Uri, a MusicProvider parsed from its raw string, and a
 * nested profile object decoded by MediaAdapter.INSTANCE. Only the type name is required; every
 * other value may be null.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda
import app.graphql.input.MusicProvider

class UserMapper : Lambda<ChecklistModels.User>(1), (ResponseReader) -> ChecklistModels.User {
    override fun invoke(reader: ResponseReader): ChecklistModels.User {
        val __typename = reader.readString(ChecklistModels.User.FIELDS[0])!!
        // Similar-looking ids and names are read in two ways: nodeId, fullName and
        // shortDescription go through custom scalar handling, while userId and name are plain
        // strings.
        val nodeId = reader.readCustomType<String>(ChecklistModels.User.FIELDS[1] as ResponseField.CustomTypeField)
        val userId = reader.readString(ChecklistModels.User.FIELDS[2])
        val name = reader.readString(ChecklistModels.User.FIELDS[3])
        val fullName = reader.readCustomType<String>(ChecklistModels.User.FIELDS[4] as ResponseField.CustomTypeField)
        val value = reader.readInt(ChecklistModels.User.FIELDS[5])
        val displayValue = reader.readCustomType<Uri>(ChecklistModels.User.FIELDS[6] as ResponseField.CustomTypeField)
        val shortDescription = reader.readCustomType<String>(ChecklistModels.User.FIELDS[7] as ResponseField.CustomTypeField)
        // Only a non-null rawProvider reaches the lookup; a null one leaves provider null.
        val rawProvider = reader.readString(ChecklistModels.User.FIELDS[8])
        // Raw values without a matching constant fall back to UNKNOWN__
        val provider = rawProvider?.let { rawValue ->
            MusicProvider.values().firstOrNull { it.rawValue == rawValue } ?: MusicProvider.UNKNOWN__
        }
        val profile = reader.readObject(ChecklistModels.User.FIELDS[9], MediaAdapter.INSTANCE)
        return ChecklistModels.User(
            __typename, nodeId, userId, name, fullName, value, displayValue, shortDescription, provider, profile
        )
    }

    companion object {
        @JvmField
        val INSTANCE = UserMapper()
    }
}
