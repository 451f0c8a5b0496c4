/*
 * Models a space response: a typename, an optional id, a required list of owners, and optional
 * current-viewer and partner objects, each with its own nested data class. Every level pairs a
 * FIELDS array describing the GraphQL shape with an invoke operator that reads those fields by
 * index from a ResponseReader. The outer invoke drives parsing and calls the Owner, Current_viewer
 * and Viewers_partner invoke operators for nested objects. At every level, the array order, the
 * constructor order and the casts to CustomTypeField must agree. Only __typename and owners are
 * non-nullable in the outer FIELDS.
 */
package app.challenge2

import app.graphql.input.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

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
             * Owner carries just a required typename and an optional ID. Its companion is unnamed,
             * unlike the DEFAULT companion of Current_viewer.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null, false, null
                ),
                ResponseField.forCustomType(
                    "id", "id", null, true,
                    CustomType.ID, null
                )
            )

            /**
             * Called once per list element from the outer invoke, with the reader for that
             * element's object.
             */
            operator fun invoke(reader: ResponseReader): Owner = Owner(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
            )
        }
    }

    data class Current_viewer(
        val __typename: String,
        val id: String?,
        val display_name: String?
    ) {
        companion object DEFAULT {
            /**
             * display_name is nullable, so a viewer without one parses with display_name null.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString(
                    "display_name",
                    "display_name", null, true, null
                )
            )

            operator fun invoke(reader: ResponseReader): Current_viewer = Current_viewer(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                display_name = reader.readString(FIELDS[2])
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
            /**
             * Every entry except __typename is nullable; name, display_name and nick_name are
             * separate fields, each read on its own.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null, false, null
                ),
                ResponseField.forCustomType(
                    "id", "id", null, true,
                    CustomType.ID, null
                ),
                ResponseField.forString(
                    "name", "name", null, true,
                    null
                ),
                ResponseField.forString(
                    "display_name",
                    "display_name", null, true, null
                ),
                ResponseField.forString(
                    "nick_name",
                    "nick_name", null, true, null
                )
            )

            /**
             * Reads indices 0 through 4 in constructor order; index 1 is the only custom-typed
             * entry, hence the only cast.
             */
            operator fun invoke(reader: ResponseReader): Viewers_partner = Viewers_partner(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                name = reader.readString(FIELDS[2]),
                display_name = reader.readString(FIELDS[3]),
                nick_name = reader.readString(FIELDS[4])
            )
        }
    }

    companion object {
        /**
         * owners is declared with forList and nullable false, matching the non-null List<Owner>
         * property; current_viewer and viewers_partner use forObject and are nullable.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename", "__typename",
                null, false, null
            ),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
            ResponseField.forList(
                "owners", "owners", null,
                false, null
            ),
            ResponseField.forObject(
                "current_viewer", "current_viewer",
                null, true, null
            ),
            ResponseField.forObject(
                "viewers_partner", "viewers_partner",
                null, true, null
            )
        )

        operator fun invoke(reader: ResponseReader): SpaceDetails = SpaceDetails(
            __typename = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
            owners = reader.readList<Owner>(FIELDS[2]) { it.readObject<Owner> { reader -> Owner(reader) } }!!.map { it!! },
            current_viewer = reader.readObject<Current_viewer>(FIELDS[3]) { reader -> Current_viewer(reader) },
            viewers_partner = reader.readObject<Viewers_partner>(FIELDS[4]) { reader -> Viewers_partner(reader) }
        )
    }
}
