/*
 * Builds a UserObjectResponse from a ResponseReader by reading four entries of
 * UserObjectResponse.FIELDS in index order. The nested story entry is handed to
 * StoryReader.INSTANCE. The shared INSTANCE lets one mapper be passed around as a one-argument
 * function.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ChannelMapper : Lambda<UserObjectResponse?>(1), Function1<ResponseReader, UserObjectResponse?> {

    override fun invoke(reader: ResponseReader): UserObjectResponse? {
        // Field 0 is forced with !!, so a null there throws NullPointerException. The method never
        // returns null itself, even though its return type allows it.
        var typenameValue = reader.e(UserObjectResponse.FIELDS.get(0))!!
        val id: String? =
            reader.readCustomType<String>(UserObjectResponse.FIELDS.get(1) as ResponseField.CustomTypeField)
        val property = reader.e(UserObjectResponse.FIELDS.get(2))
        var stories: Story? = reader.c(UserObjectResponse.FIELDS.get(3), StoryReader.INSTANCE)
        return UserObjectResponse(typenameValue, id, property, stories)
    }

    companion object {
        @JvmField
        val INSTANCE = ChannelMapper()
    }
}
