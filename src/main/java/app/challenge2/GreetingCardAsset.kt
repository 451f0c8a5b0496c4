/*
 * Holds one parsed asset with a nested Dimension and describes its GraphQL response shape as
 * arrays of ResponseField. Each companion's invoke reads its own FIELDS by index, so the array
 * order and the constructor argument order must stay aligned. The outer invoke passes the
 * dimension object to Dimension's invoke through readObject, so one reader yields a two-level
 * parse.
 */
package app.challenge2

import android.net.Uri
import app.graphql.input.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class GreetingCardAsset(
    val __typename: String,
    val id: String?,
    val uri: Uri?,
    val dimension: Dimension?
) {

    data class Dimension(
        val __typename: String,
        val width: Int?,
        val height: Int?
    ) {
        companion object DEFAULT {
            /**
             * Only __typename is marked non-nullable (false); width and height may be absent and
             * come back as null.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename", null,
                    false, null
                ),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forInt("height", "height", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Dimension = Dimension(
                __typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2])
            )
        }
    }

    companion object DEFAULT {
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename", "__typename", null,
                false, null
            ),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
            ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
            ResponseField.forObject(
                "dimension", "dimension", null,
                true, null
            )
        )

        operator fun invoke(reader: ResponseReader): GreetingCardAsset = GreetingCardAsset(
            __typename = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
            uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
            dimension = reader.readObject<Dimension>(FIELDS[3]) { reader -> Dimension(reader) }
        )
    }
}
