/*
 * Reads a CountsModels.Profile from a required string, a String and a Uri custom scalar, and two
 * nested objects parsed by BadgeMapper and ExtraMapper.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ProfileMapper2 : (ResponseReader) -> CountsModels.Profile {
    override fun invoke(reader: ResponseReader): CountsModels.Profile {
        val fields = CountsModels.Profile.FIELDS
        // Values are read by index from Profile.FIELDS, so reordering FIELDS changes what each
        // argument gets; only index 0 is forced with !!.
        return CountsModels.Profile(
            reader.readString(fields[0])!!,
            reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
            reader.readCustomType<Uri>(fields[2] as ResponseField.CustomTypeField),
            reader.readObject(fields[3], BadgeMapper),
            reader.readObject(fields[4], ExtraMapper)
        )
    }
}
