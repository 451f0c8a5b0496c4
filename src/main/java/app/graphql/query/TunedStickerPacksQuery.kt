/*
 * Defines one GraphQL query that fetches the viewer's space, its sticker packs with name and
 * preview image, and each pack's stickers, keeping id, uri and size for static sticker assets.
 * Each nested class mirrors one selection set: a RESPONSE_FIELDS array lists its fields, and an
 * invoke operator reads them by index from a ResponseReader, descending into child classes through
 * readObject, readList and readFragment. Apollo builds the request through composeRequestBody and
 * parses the response through the mapper from responseFieldMapper. QUERY_DOCUMENT, each field
 * array and the class properties must change together, because every reader indexes its array by
 * position.
 */
package app.graphql.query

import android.net.Uri
import app.graphql.input.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Query with no variables, since the document declares none. Both Data type arguments are Data, so
 * wrapData only casts and responseFieldMapper supplies the mapper that builds the result.
 */
class TunedStickerPacksQuery : Query<TunedStickerPacksQuery.Data, TunedStickerPacksQuery.Data, Operation.Variables> {
    /**
     * Returns the same constant on every call; composeRequestBody hands this operation to
     * OperationRequestBodyComposer, which takes the id from here.
     */
    override fun operationId(): String
    {
        return "869d0d783ad68c75b5111fcd6736eb2780bf8e19bc9ef5b47344111e9db3c924"
    }

    override fun queryDocument(): String
    {
        return QUERY_DOCUMENT
    }

    /**
     * Delegates entirely to OperationRequestBodyComposer and passes both flags unchanged; the
     * flags decide whether the persisted-query id and the full QUERY_DOCUMENT go into the body,
     * and this operation supplies the id, document, variables and name.
     */
    override fun composeRequestBody(
        autoPersistQuery: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString
    {
        return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the shared empty instance, so the body's variables object is empty and
     * scalarTypeAdapters has nothing to encode.
     */
    override fun variables(): Operation.Variables
    {
        return Operation.EMPTY_VARIABLES
    }

    override fun wrapData(data: Data?): Data?
    {
        // A null argument gives null.
        return data
    }

    /**
     * Returns a fresh mapper on every call; the mapper holds no state, and its map method is where
     * response parsing starts.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data>
    {
        return TunedStickerPacksMapper()
    }

    /**
     * Returns the shared companion OPERATION_NAME rather than building a new object.
     */
    override fun name(): OperationName
    {
        return OPERATION_NAME
    }

    /**
     * Root of the result; viewer is null when the response has no viewer object, and two Data
     * instances are equal exactly when their viewers are equal.
     */
    class Data(val viewer: Viewer?) : GraphData
    {

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is Data)
            {
                return (viewer == other.viewer)
            }
            return false
        }

        override fun hashCode(): Int
        {
            // A null viewer hashes to 0, so Data(null) always hashes to 0.
            val iTmp = viewer?.hashCode() ?: 0
            return iTmp
        }

        override fun toString(): String
        {
            return "Data(viewer=$viewer)"
        }

        companion object
        {
            // Has a single entry, read at index 0 both here and in TunedStickerPacksMapper.map;
            // the true argument marks viewer optional, which is why the property is nullable.
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forObject("viewer", "viewer", null, true, null))

        // Reads viewer through Viewer's invoke, so the tree is built top-down;
        // TunedStickerPacksMapper.map reads field 0 through StickerPacksViewerParser instead of
        // calling this.
        operator fun invoke(reader: ResponseReader): Data = Data(
            viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { reader -> Viewer(reader) }
        )
        }
    }

    /**
     * Holds the viewer's required __typename and its optional space; equality and the hash use
     * both.
     */
    class Viewer(val typename: String, val space: Space?)
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is Viewer)
            {
                return (typename == other.typename && space == other.space)
            }
            return false
        }

        override fun hashCode(): Int
        {
            var iTmp = typename.hashCode()
            // Combines the fields with a multiplier of 31: with a typename hash of 7 and a null
            // space, the result is 7 * 31 + 0 = 217.
            iTmp = iTmp * 31 + (space?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            return "Viewer(__typename=$typename, space=$space)"
        }

        companion object
        {
            // Order matters: invoke reads index 0 as __typename and index 1 as space, so
            // reordering this array without changing invoke reads the wrong field.
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("space", "space", null, true, null))

        // The !! turns a null __typename into a NullPointerException that aborts the whole parse,
        // while a null space simply stays null.
        operator fun invoke(reader: ResponseReader): Viewer = Viewer(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            space = reader.readObject<Space>(RESPONSE_FIELDS[1]) { reader -> Space(reader) }
        )
        }
    }

    /**
     * Space node that holds only its sticker_packs connection; the property is camelCase, while
     * the response key and toString use sticker_packs.
     */
    class Space(val typename: String, val stickerPacks: StickerPacks?)
    {

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is Space)
            {
                return (typename == other.typename && stickerPacks == other.stickerPacks)
            }
            return false
        }

        override fun hashCode(): Int
        {
            var iTmp = typename.hashCode()
            iTmp = iTmp * 31 + (stickerPacks?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            return "Space(__typename=$typename, sticker_packs=$stickerPacks)"
        }

        companion object
        {
            // The response name sticker_packs must match the key in QUERY_DOCUMENT, because the
            // reader looks values up by that name.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("sticker_packs", "sticker_packs", null, true, null)
            )

        // Follows the same pattern as Viewer: a required __typename and an optional child read
        // through StickerPacks' invoke.
        operator fun invoke(reader: ResponseReader): Space = Space(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            stickerPacks = reader.readObject<StickerPacks>(RESPONSE_FIELDS[1]) { reader -> StickerPacks(reader) }
        )
        }
    }

    /**
     * Connection of packs; unlike the objects above it, nodes is non-null and holds no null
     * entries once parsed.
     */
    class StickerPacks(val typename: String, val nodes: List<Node>)
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is StickerPacks)
            {
                return (typename == other.typename && nodes == other.nodes)
            }
            return false
        }

        override fun hashCode(): Int
        {
            var iTmp = typename.hashCode()
            iTmp = iTmp * 31 + (nodes?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            return "Sticker_packs(__typename=$typename, nodes=$nodes)"
        }

        companion object
        {
            // false marks nodes non-optional, which matches the non-null property type.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null)
            )

        // readList maps each element to a Node through Node's invoke; the first !! throws if the
        // list itself is null, and map { it!! } throws on any null element, so a response of [a,
        // null] fails while [] gives an empty list.
        operator fun invoke(reader: ResponseReader): StickerPacks = StickerPacks(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { it.readObject<Node> { reader -> Node(reader) } }!!.map { it!! }
        )
        }
    }

    /**
     * One sticker pack; every field except __typename is optional and may be null.
     */
    class Node(val typename: String, val previewImage: PreviewImage?, val name: String?, val stickers: Stickers?)
    {

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is Node)
            {
                return (typename == other.typename && previewImage == other.previewImage
                    && name == other.name && stickers == other.stickers)
            }
            return false
        }

        override fun hashCode(): Int
        {
            var iTmp = typename.hashCode()
            // Folds the fields in declaration order, so swapping two of them changes the hash: for
            // field hashes t, p, n and s the result is 31*(31*(31*t + p) + n) + s.
            iTmp = 31 * iTmp + (previewImage?.hashCode() ?: 0)
            iTmp = 31 * iTmp + (name?.hashCode() ?: 0)
            iTmp = 31 * iTmp + (stickers?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            return "Node(__typename=$typename, preview_image=$previewImage, name=$name, stickers=$stickers)"
        }

        companion object
        {
            // invoke below reads indexes 0 to 3 by position; preview_image and stickers are
            // objects, and name is a plain string.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("preview_image", "preview_image", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forObject("stickers", "stickers", null, true, null)
            )

        // Each optional object is read only when present; a null preview_image or stickers leaves
        // that property null.
        operator fun invoke(reader: ResponseReader): Node = Node(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[1]) { reader -> PreviewImage(reader) },
            name = reader.readString(RESPONSE_FIELDS[2]),
            stickers = reader.readObject<Stickers>(RESPONSE_FIELDS[3]) { reader -> Stickers(reader) }
        )
        }
    }

    /**
     * Preview image of a pack: uri is a Uri produced from the URL custom scalar, and dimension is
     * its optional size.
     */
    class PreviewImage(val typename: String, val uri: Uri?, val dimension: Dimension?)
    {

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is PreviewImage)
            {
                return (typename == other.typename && uri == other.uri
                    && dimension == other.dimension)
            }
            return false
        }

        override fun hashCode(): Int
        {
            var iTmp = typename.hashCode()
            iTmp = iTmp * 31 + (uri?.hashCode() ?: 0)
            iTmp = iTmp * 31 + (dimension?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            return "Preview_image(__typename=$typename, uri=$uri, dimension=$dimension)"
        }

        companion object
        {
            // uri is declared with CustomType.URL, so reading it relies on the scalar type
            // adapters resolving that type to a Uri.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forObject("dimension", "dimension", null, true, null))

        // The cast to CustomTypeField is needed because the array is typed as ResponseField; it
        // holds only while index 1 stays the forCustomType entry.
        operator fun invoke(reader: ResponseReader): PreviewImage = PreviewImage(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            uri = reader.readCustomType<Uri>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            dimension = reader.readObject<Dimension>(RESPONSE_FIELDS[2]) { reader -> Dimension(reader) }
        )
        }
    }

    /**
     * Width and height of the preview image; both are nullable Ints and come back null when
     * absent.
     */
    class Dimension(val typename: String, val width: Int?, val height: Int?)
    {

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is Dimension)
            {
                return (typename == other.typename && width == other.width
                    && height == other.height)
            }
            return false
        }

        override fun hashCode(): Int
        {
            var iTmp = typename.hashCode()
            // Example: a typename hash of 5, width 10 and a null height give (31*5 + 10)*31 + 0 =
            // 5115.
            iTmp = 31 * iTmp + (width?.hashCode() ?: 0)
            iTmp = 31 * iTmp + (height?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            return "Dimension(__typename=$typename, width=$width, height=$height)"
        }

        companion object
        {
            // forInt entries are read with readInt, which yields Int?; the true arguments mark
            // both width and height optional.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forInt("height", "height", null, true, null)
            )

        operator fun invoke(reader: ResponseReader): Dimension = Dimension(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            width = reader.readInt(RESPONSE_FIELDS[1]),
            height = reader.readInt(RESPONSE_FIELDS[2])
        )
        }
    }

    /**
     * Stickers of one pack; nodes follows the same non-null list rule as StickerPacks.nodes.
     */
    class Stickers(val typename: String, val nodes: List<Node1>)
    {

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is Stickers)
            {
                return (typename == other.typename && nodes == other.nodes)
            }
            return false
        }

        override fun hashCode(): Int
        {
            var iTmp = typename.hashCode()
            iTmp = iTmp * 31 + (nodes?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            return "Stickers(__typename=$typename, nodes=$nodes)"
        }

        companion object
        {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null)
            )

        // Same list handling as StickerPacks: a null list or a null element throws, an empty list
        // stays empty, and each element goes through Node1's invoke.
        operator fun invoke(reader: ResponseReader): Stickers = Stickers(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            nodes = reader.readList<Node1>(RESPONSE_FIELDS[1]) { it.readObject<Node1> { reader -> Node1(reader) } }!!.map { it!! }
        )
        }
    }

    /**
     * One sticker; asStaticStickerAsset is filled from the StaticStickerAsset fragment and is
     * nullable.
     */
    class Node1(val typename: String, val asStaticStickerAsset: AsStaticStickerAsset?)
    {

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is Node1)
            {
                return (typename == other.typename
                    && asStaticStickerAsset == other.asStaticStickerAsset)
            }
            return false
        }

        override fun hashCode(): Int
        {
            var iTmp = typename.hashCode()
            iTmp = iTmp * 31 + (asStaticStickerAsset?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            return "Node1(__typename=$typename, asStaticStickerAsset=$asStaticStickerAsset)"
        }

        companion object
        {
            // Index 1 is a fragment entry carrying a type condition on StaticStickerAsset; invoke
            // passes it to readFragment rather than readObject.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                // fragment field, only applies to nodes of type StaticStickerAsset
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("StaticStickerAsset"))))
            )

        // The same reader is passed to AsStaticStickerAsset, because the fragment's fields sit
        // beside __typename in the node itself rather than under a nested key.
        operator fun invoke(reader: ResponseReader): Node1 = Node1(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            asStaticStickerAsset = reader.readFragment<AsStaticStickerAsset>(RESPONSE_FIELDS[1]) { reader -> AsStaticStickerAsset(reader) }
        )
        }
    }

    /**
     * Holds the fields selected by the inline fragment on StaticStickerAsset, including a
     * __typename read again from the same node.
     */
    class AsStaticStickerAsset(
        val typename: String,
        val id: String?,
        val uri: Uri?,
        val dimension: Dimension1?
    )
    {

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is AsStaticStickerAsset)
            {
                return (typename == other.typename && id == other.id && uri == other.uri && dimension == other.dimension)
            }
            return false
        }

        override fun hashCode(): Int
        {
            var iTmp = typename.hashCode()
            iTmp = 31 * iTmp + (id?.hashCode() ?: 0)
            iTmp = 31 * iTmp + (uri?.hashCode() ?: 0)
            iTmp = 31 * iTmp + (dimension?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            return "AsStaticStickerAsset(__typename=$typename, id=$id, uri=$uri, dimension=$dimension)"
        }

        companion object
        {
            // id uses CustomType.ID and uri uses CustomType.URL, so both go through the scalar
            // adapters; dimension is a nested object read as Dimension1.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forObject("dimension", "dimension", null, true, null)
            )

        // id is read as a String and uri as a Uri; each cast to CustomTypeField depends on the
        // entry at that index staying a forCustomType field.
        operator fun invoke(reader: ResponseReader): AsStaticStickerAsset = AsStaticStickerAsset(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            uri = reader.readCustomType<Uri>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
            dimension = reader.readObject<Dimension1>(RESPONSE_FIELDS[3]) { reader -> Dimension1(reader) }
        )
        }
    }

    /**
     * Has the same shape as Dimension but is a distinct type: equals uses an is check, so a
     * Dimension1 never equals a Dimension with the same values.
     */
    class Dimension1(val typename: String, val width: Int?, val height: Int?)
    {

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other is Dimension1)
            {
                return (typename == other.typename && width == other.width && height == other.height)
            }
            return false
        }

        override fun hashCode(): Int
        {
            var iTmp = typename.hashCode()
            iTmp = 31 * iTmp + (width?.hashCode() ?: 0)
            iTmp = 31 * iTmp + (height?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            return "Dimension1(__typename=$typename, width=$width, height=$height)"
        }

        companion object
        {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forInt("height", "height", null, true, null)
            )

        operator fun invoke(reader: ResponseReader): Dimension1 = Dimension1(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            width = reader.readInt(RESPONSE_FIELDS[1]),
            height = reader.readInt(RESPONSE_FIELDS[2])
        )
        }
    }

    /**
     * Entry point that Apollo calls with the root reader to build Data for the whole response.
     */
    class TunedStickerPacksMapper : ResponseFieldMapper<Data>
    {
        override fun map(responseReader: ResponseReader): Data
        {
            // Reuses Data's single viewer entry, so the key read here matches
            // Data.RESPONSE_FIELDS.
            val typeCondFields = Data.RESPONSE_FIELDS
            // Field 0 is read with StickerPacksViewerParser. A null result gives Data(null).
            return Data(responseReader.readObject(typeCondFields[0], StickerPacksViewerParser))
        }
    }

    companion object
    {
        // Minified once when the companion is initialised and reused for every request; each
        // selection set here matches one nested class's RESPONSE_FIELDS, so adding a field means
        // changing both.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query TunedStickerPacks @fb_owner(oncall: \"npe3\") {\n" +
                "  viewer {\n" +
                "    __typename\n" +
                "    space {\n" +
                "      __typename\n" +
                "      sticker_packs {\n" +
                "        __typename\n" +
                "        nodes {\n" +
                "          __typename\n" +
                "          preview_image {\n" +
                "            __typename\n" +
                "            uri\n" +
                "            dimension {\n" +
                "              __typename\n" +
                "              width\n" +
                "              height\n" +
                "            }\n" +
                "          }\n" +
                "          name\n" +
                "          stickers {\n" +
                "            __typename\n" +
                "            nodes {\n" +
                "              __typename\n" +
                "              ... on StaticStickerAsset {\n" +
                "                id\n" +
                "                uri\n" +
                "                dimension {\n" +
                "                  __typename\n" +
                "                  width\n" +
                "                  height\n" +
                "                }\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        // A single shared anonymous instance; name() supplies the operation name that goes into
        // the request body.
        val OPERATION_NAME: OperationName = object : OperationName
        {
            override fun name(): String = "TunedStickerPacks"
        }
    }
}
