/*
 * Turns a GraphQL challenge response into a tree of Kotlin data classes by reading it with
 * Apollo's ResponseReader. The response is one of four concrete types: photo, video, text or user.
 * The top-level parse reads __typename, then tries one inline fragment per type, and each fragment
 * hands a sub-reader to that type's own parse. Every nested class pairs a FIELDS array with a
 * parse that reads those fields by index, so the array order and the read order must stay in step.
 * Child objects are read with readObject and a lambda that calls the child's parse, so the tree is
 * built depth-first from the one reader.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.input.CustomType

/**
 * Holds the raw typename plus one slot per concrete response type; for a typename such as
 * "ChallengeTextResponse", a type-matched fragment read fills the text slot and leaves the other
 * three null.
 */
data class ChallengeResponseDetails(
    val __typename: String,
    val asChallengePhotoResponse: AsChallengePhotoResponse?,
    val asChallengeVideoResponse: AsChallengeVideoResponse?,
    val asChallengeTextResponse: AsChallengeTextResponse?,
    val asChallengeUserResponse: AsChallengeUserResponse?
) {
    companion object {
        // __typename, followed by one inline fragment per concrete response type
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename", "__typename",
                null, false,
                null
            ),
            ResponseField.forFragment(
                "__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("ChallengePhotoResponse")))
            ),
            ResponseField.forFragment(
                "__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("ChallengeVideoResponse")))
            ),
            ResponseField.forFragment(
                "__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("ChallengeTextResponse")))
            ),
            ResponseField.forFragment(
                "__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("ChallengeUserResponse")))
            )
        )

        /**
         * Reads the typename first, then attempts all four fragments in array order; each lambda
         * runs on a reader scoped to the same object, so fragment fields are read from the same
         * level as __typename.
         */
        fun parse(reader: ResponseReader): ChallengeResponseDetails {
            // The typename field is declared non-optional, and the !! throws a
            // NullPointerException if the reader returns null for it.
            val __typename = reader.readString(FIELDS[0])!!
            // Apollo's readFragment returns null when the type condition on FIELDS[1] does not
            // match the typename, so this slot stays empty for non-photo responses.
            val asChallengePhotoResponse = reader.readFragment(FIELDS[1]) { reader2 ->
                AsChallengePhotoResponse.parse(reader2)
            }
            val asChallengeVideoResponse = reader.readFragment(FIELDS[2]) { reader2 ->
                AsChallengeVideoResponse.parse(reader2)
            }
            val asChallengeTextResponse = reader.readFragment(FIELDS[3]) { reader2 ->
                AsChallengeTextResponse.parse(reader2)
            }
            val asChallengeUserResponse = reader.readFragment(FIELDS[4]) { reader2 ->
                AsChallengeUserResponse.parse(reader2)
            }

            return ChallengeResponseDetails(
                __typename = __typename,
                asChallengePhotoResponse = asChallengePhotoResponse,
                asChallengeVideoResponse = asChallengeVideoResponse,
                asChallengeTextResponse = asChallengeTextResponse,
                asChallengeUserResponse = asChallengeUserResponse
            )
        }
    }

    /**
     * Photo variant: an optional URL and an optional nested size object.
     */
    data class AsChallengePhotoResponse(
        val __typename: String,
        val uri: Uri?,
        val dimension: Dimension?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forObject("dimension", "dimension", null, true, null)
            )

            fun parse(reader: ResponseReader): AsChallengePhotoResponse {
                val __typename = reader.readString(FIELDS[0])!!
                // readCustomType returns whatever the adapter registered for CustomType.URL
                // produces, and the cast to Uri? fails with a ClassCastException if that adapter
                // yields another type.
                val uri = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as Uri?
                val dimension = reader.readObject(FIELDS[2]) {
                    Dimension.parse(it)
                }

                return AsChallengePhotoResponse(__typename, uri, dimension)
            }
        }
    }

    /**
     * Width and height of a photo, both nullable because their fields are declared optional.
     */
    data class Dimension(
        val __typename: String,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forInt("height", "height", null, true, null)
            )

            /**
             * Reads width and height in FIELDS order; readInt returns null rather than throwing
             * when either value is missing.
             */
            fun parse(reader: ResponseReader): Dimension {
                val __typename = reader.readString(FIELDS[0])!!
                val width = reader.readInt(FIELDS[1])
                val height = reader.readInt(FIELDS[2])

                return Dimension(__typename, width, height)
            }
        }
    }

    /**
     * Video variant: a URL, a thumbnail image and a playback info object, each nullable.
     */
    data class AsChallengeVideoResponse(
        val __typename: String,
        val uri: Uri?,
        val thumbnail: Thumbnail?,
        val video_info: Video_info?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
                ResponseField.forObject("video_info", "video_info", null, true, null)
            )

            /**
             * Reads the URL as a custom type, then two child objects, each parsed by its own class
             * only when present.
             */
            fun parse(reader: ResponseReader): AsChallengeVideoResponse {
                val __typename = reader.readString(FIELDS[0])!!
                val uri = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as Uri?
                val thumbnail = reader.readObject(FIELDS[2]) {
                    Thumbnail.parse(it)
                }
                val video_info = reader.readObject(FIELDS[3]) {
                    Video_info.parse(it)
                }

                return AsChallengeVideoResponse(__typename, uri, thumbnail, video_info)
            }
        }
    }

    /**
     * Thumbnail image for a video, carrying its own URL and size.
     */
    data class Thumbnail(
        val __typename: String,
        val uri: Uri?,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forInt("height", "height", null, true, null)
            )

            fun parse(reader: ResponseReader): Thumbnail {
                val __typename = reader.readString(FIELDS[0])!!
                val uri = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as Uri?
                val width = reader.readInt(FIELDS[2])
                val height = reader.readInt(FIELDS[3])

                return Thumbnail(__typename, uri, width, height)
            }
        }
    }

    /**
     * Playback metadata for a video; its fields are declared height first, then width, unlike
     * Thumbnail and Dimension, and parse follows that same order.
     */
    data class Video_info(
        val __typename: String,
        val height: Int?,
        val width: Int?,
        val duration: Double?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forDouble("duration", "duration", null, true, null)
            )

            /**
             * FIELDS[1] is height and FIELDS[2] is width here, so swapping the array entries
             * without swapping these reads would switch the two values.
             */
            fun parse(reader: ResponseReader): Video_info {
                val __typename = reader.readString(FIELDS[0])!!
                val height = reader.readInt(FIELDS[1])
                val width = reader.readInt(FIELDS[2])
                // duration is read as a nullable Double.
                val duration = reader.readDouble(FIELDS[3])

                return Video_info(__typename, height, width, duration)
            }
        }
    }

    /**
     * Text variant: an optional ID and the optional text body.
     */
    data class AsChallengeTextResponse(
        val __typename: String,
        val id: String?,
        val text: String?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("text", "text", null, true, null)
            )

            fun parse(reader: ResponseReader): AsChallengeTextResponse {
                val __typename = reader.readString(FIELDS[0])!!
                // The ID is decoded through the adapter for CustomType.ID and cast to String?, so
                // that adapter must yield a String or null.
                val id = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as String?
                val text = reader.readString(FIELDS[2])

                return AsChallengeTextResponse(__typename, id, text)
            }
        }
    }

    /**
     * Photo fields reached only through the Photo fragment inside Profile_picture.
     */
    data class AsPhoto(
        val __typename: String,
        val id: String?,
        val uri: Uri?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null)
            )

            fun parse(reader: ResponseReader): AsPhoto {
                val __typename = reader.readString(FIELDS[0])!!
                val id = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as String?
                val uri = reader.readCustomType(FIELDS[2] as ResponseField.CustomTypeField) as Uri?

                return AsPhoto(__typename, id, uri)
            }
        }
    }

    /**
     * Wraps a profile picture whose contents are read only when its typename is "Photo"; any other
     * typename leaves asPhoto null.
     */
    data class Profile_picture(
        val __typename: String,
        val asPhoto: AsPhoto?
    ) {
        companion object {
            /**
             * Unlike the top-level FIELDS, these entries pass an empty argument map and an empty
             * condition list instead of null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename",
                    emptyMap(), false,
                    emptyList()
                ),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Photo")))
                )
            )

            /**
             * Same typename-then-fragment pattern as the top-level parse, with a single Photo
             * fragment.
             */
            fun parse(reader: ResponseReader): Profile_picture {
                val __typename = reader.readString(FIELDS[0])!!
                val asPhoto = reader.readFragment(FIELDS[1]) { reader2 ->
                    AsPhoto.parse(reader2)
                }

                return Profile_picture(__typename, asPhoto)
            }
        }
    }

    /**
     * User data carried by a user response: ID, display name and an optional profile picture.
     */
    data class User_object_response(
        val __typename: String,
        val id: String?,
        val name: String?,
        val profile_picture: Profile_picture?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forObject(
                    "profile_picture", "profile_picture",
                    null, true, null
                )
            )

            /**
             * The picture is parsed last, and only when the profile_picture object is present.
             */
            fun parse(reader: ResponseReader): User_object_response {
                val __typename = reader.readString(FIELDS[0])!!
                val id = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as String?
                val name = reader.readString(FIELDS[2])
                val profile_picture = reader.readObject<Profile_picture>(FIELDS[3]) {
                    Profile_picture.parse(it)
                }

                return User_object_response(__typename, id, name, profile_picture)
            }
        }
    }

    /**
     * User variant, which wraps a single optional user object.
     */
    data class AsChallengeUserResponse(
        val __typename: String,
        val user_object_response: User_object_response?
    ) {
        /**
         * Naming the companion Factory lets callers reach it as AsChallengeUserResponse.Factory as
         * well as through the class name.
         */
        companion object Factory {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename",
                    emptyMap(), false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "user_object_response", "user_object_response",
                    emptyMap(), true,
                    emptyList()
                )
            )

            /**
             * Delegates the user object to User_object_response.parse, which in turn reaches
             * Profile_picture and then AsPhoto, so a full user response is parsed three levels
             * deep.
             */
            fun parse(reader: ResponseReader): AsChallengeUserResponse {
                val __typename = reader.readString(FIELDS[0])!!
                val user_object_response = reader.readObject<User_object_response>(FIELDS[1]) {
                    User_object_response.parse(it)
                }

                return AsChallengeUserResponse(__typename, user_object_response)
            }
        }
    }
}
