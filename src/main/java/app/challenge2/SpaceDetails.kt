package app.challenge2

import app.graphql.input.CustomType
import com.apollographql.apollo.api.ResponseField

/**
 * Response model for a space. owners is a non-null list, while current_viewer and viewers_partner
 * may be absent, so callers must null-check them.
 */
data class SpaceDetails(
    val __typename: String,
    val id: String?,
    val owners: List<Owner>,
    val current_viewer: Current_viewer?,
    val viewers_partner: Viewers_partner?
) {

    data class Owner(
        val __typename: String,
        val id: String?
    ) {
        companion object {
            /**
             * Readers index into this array by position, so entry order must match the
             * constructor's argument order: __typename at 0, id at 1.
             */
            val FIELDS = arrayOf(
                ResponseField.i(
                    "__typename",
                    "__typename", null, false, null
                ),
                ResponseField.forCustomType(
                    "id", "id", null, true,
                    CustomType.ID, null
                )
            )
        }
    }

    data class Current_viewer(
        val __typename: String,
        val id: String?,
        val display_name: String?
    ) {
        /**
         * Named DEFAULT, yet Current_viewer.FIELDS still resolves here, as any companion member
         * does.
         */
        companion object DEFAULT {
            val FIELDS = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.i(
                    "display_name",
                    "display_name", null, true, null
                )
            )
        }
    }

    data class Viewers_partner(
        val __typename: String,
        val id: String?,
        val name: String?,
        val display_name: String?,
        val nick_name: String?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.i(
                    "__typename",
                    "__typename", null, false, null
                ),
                ResponseField.forCustomType(
                    "id", "id", null, true,
                    CustomType.ID, null
                ),
                ResponseField.i(
                    "name", "name", null, true,
                    null
                ),
                ResponseField.i(
                    "display_name",
                    "display_name", null, true, null
                ),
                ResponseField.i(
                    "nick_name",
                    "nick_name", null, true, null
                )
            )
        }
    }

    companion object {
        /**
         * Order mirrors the constructor parameters, and inserting an entry shifts every index a
         * reader uses. The id entry is flagged optional and typed as CustomType.ID.
         */
        val FIELDS = arrayOf(
            ResponseField.i(
                "__typename", "__typename",
                null, false, null
            ),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
            ResponseField.g(
                "owners", "owners", null,
                false, null
            ),
            ResponseField.h(
                "current_viewer", "current_viewer",
                null, true, null
            ),
            ResponseField.h(
                "viewers_partner", "viewers_partner",
                null, true, null
            )
        )
    }
}
