package app.challenge2

import android.net.Uri
import app.graphql.input.CustomType
import com.apollographql.apollo.api.ResponseField

data class GreetingCardAsset(
    val __typename: String,
    val id: String?,
    val uri: Uri?,
    val dimension: Dimension?
) {

    /**
     * Width and height are nullable, so code that sizes a view from them needs its own fallback.
     */
    data class Dimension(
        val __typename: String,
        val width: Int?,
        val height: Int?
    ) {
        companion object DEFAULT {
            val FIELDS = arrayOf(
                ResponseField.i(
                    "__typename", "__typename", null,
                    false, null
                ),
                ResponseField.f("width", "width", null, true, null),
                ResponseField.f("height", "height", null, true, null)
            )
        }
    }

    companion object DEFAULT {
        /**
         * Positions 0..3 are read by index, so keep this order. uri uses CustomType.URL while id
         * uses CustomType.ID, and both are flagged optional.
         */
        val FIELDS = arrayOf(
            ResponseField.i(
                "__typename", "__typename", null,
                false, null
            ),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
            ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
            ResponseField.h(
                "dimension", "dimension", null,
                true, null
            )
        )
    }
}
