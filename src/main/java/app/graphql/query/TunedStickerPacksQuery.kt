package app.graphql.query

import android.net.Uri
import app.graphql.input.CustomType
import g.c.a.a.r

/**
 * Query with no variables, since the document declares none. Both Data type arguments are Data, so
 * e() only casts and c() supplies the mapper that builds the result.
 */
class TunedStickerPacksQuery : g.c.a.a.p<TunedStickerPacksQuery.Data, TunedStickerPacksQuery.Data, g.c.a.a.n.b> {
    override fun b(): String
    {
        return "869d0d783ad68c75b5111fcd6736eb2780bf8e19bc9ef5b47344111e9db3c924"
    }

    override fun d(): String
    {
        // Returns the companion string, which is built once when the companion initializes, so
        // every call returns the same instance.
        return QUERY_DOCUMENT
    }

    override fun a(
        autoPersistQuery: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: g.c.a.a.a
    ): t0.h
    {
        return g.c.a.a.v.i.a(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters)
    }

    override fun f(): g.c.a.a.n.b
    {
        return g.c.a.a.n.a
    }

    override fun e(data: g.c.a.a.n.a?): Data?
    {
        // A null argument gives null. A non-null value that is not a Data throws
        // ClassCastException.
        return data as Data?
    }

    override fun c(): g.c.a.a.v.n<Data>
    {
        // Each call makes a new mapper. The mapper holds no fields, so any instance behaves the
        // same.
        return TunedStickerPacksMapper()
    }

    override fun name(): g.c.a.a.o
    {
        return OPERATION_NAME
    }

    /**
     * Root of the result. Equality and hashing depend on viewer alone, and viewer is nullable to
     * match the true flag in its field entry.
     */
    class Data(val viewer: Viewer?) : g.c.a.a.n.a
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
            // A null viewer hashes to 0, so all Data(null) values are equal and hash alike.
            val iTmp = viewer?.hashCode() ?: 0
            return iTmp
        }

        override fun toString(): String
        {
            return "Data(viewer=$viewer)"
        }

        companion object
        {
            // The mapper reads index 0 of this array, so entries must not be reordered. In these
            // field lists, __typename entries pass false and back non-null String properties,
            // while nullable objects and scalars pass true. Keep each flag in step with the
            // property type.
            val RESPONSE_FIELDS: Array<g.c.a.a.r> =
                arrayOf(r(r.d.OBJECT, "viewer", "viewer", emptyMap(), true, emptyList()))
        }
    }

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
            iTmp = iTmp * 31 + (space?.hashCode() ?: 0)
            return iTmp
        }

        override fun toString(): String
        {
            // The text uses the response field name __typename, not the property name.
            return "Viewer(__typename=$typename, space=$space)"
        }

        companion object
        {
            val RESPONSE_FIELDS: Array<g.c.a.a.r> =
                arrayOf(r(r.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    r(r.d.OBJECT, "space", "space", emptyMap(), true, emptyList()))
        }
    }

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
            val RESPONSE_FIELDS: Array<g.c.a.a.r> = arrayOf(
                r(r.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                r(r.d.OBJECT, "sticker_packs", "sticker_packs", emptyMap(), true, emptyList())
            )
        }
    }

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
            // The label follows the response field sticker_packs, not the class name StickerPacks.
            return "Sticker_packs(__typename=$typename, nodes=$nodes)"
        }

        companion object
        {
            // nodes is declared non-null, so a result with no packs still carries a list, possibly
            // empty, rather than null.
            val RESPONSE_FIELDS: Array<g.c.a.a.r> = arrayOf(
                r(r.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                r(r.d.LIST, "nodes", "nodes", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * One sticker pack. Every field except typename may be null, and equality and hashing cover
     * all four fields in declaration order.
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
            val RESPONSE_FIELDS: Array<g.c.a.a.r> = arrayOf(
                r.i("__typename", "__typename", null, false, null),
                r.h("preview_image", "preview_image", null, true, null),
                r.i("name", "name", null, true, null),
                r.h("stickers", "stickers", null, true, null)
            )
        }
    }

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
            val RESPONSE_FIELDS: Array<g.c.a.a.r> = arrayOf(r.i("__typename", "__typename", null, false, null),
                r.b("uri", "uri", null, true, CustomType.URL, null),
                r.h("dimension", "dimension", null, true, null))
        }
    }

    /**
     * Same shape as Dimension1 but a separate class. Because equals checks is Dimension, a
     * Dimension never equals a Dimension1 holding the same values.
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
            // Worked example: width 10 and height 20 give (31*h + 10)*31 + 20 = 961*h + 330, where
            // h is typename.hashCode(). Int arithmetic wraps on overflow.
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
            val RESPONSE_FIELDS: Array<r> = arrayOf(
                r.i("__typename", "__typename", null, false, null),
                r.f("width", "width", null, true, null),
                r.f("height", "height", null, true, null)
            )
        }
    }

    /**
     * Like StickerPacks, nodes is non-null, so an empty pack yields an empty list.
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
            val RESPONSE_FIELDS: Array<r> = arrayOf(
                r(r.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                r(r.d.LIST, "nodes", "nodes", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * asStaticStickerAsset holds the fields of the inline fragment on StaticStickerAsset. It is
     * nullable because other node types select only __typename.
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
            val RESPONSE_FIELDS: Array<r> = arrayOf(
                r(
                    r.d.STRING, "__typename", "__typename", emptyMap(), false,
                    emptyList()
                ),
                // fragment field, only applies to nodes of type StaticStickerAsset
                r(
                    r.d.FRAGMENT, "__typename", "__typename", emptyMap(), false,
                    listOf(
                        g.c.a.a.r.e(
                            listOf("StaticStickerAsset")
                        )
                    )
                )
            )
        }
    }

    /**
     * id and uri are read through the CustomType.ID and CustomType.URL scalar entries. Every field
     * except typename may be null.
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
            val RESPONSE_FIELDS: Array<r> = arrayOf(
                r.i("__typename", "__typename", null, false, null),
                r.b("id", "id", null, true, CustomType.ID, null),
                r.b("uri", "uri", null, true, CustomType.URL, null),
                r.h("dimension", "dimension", null, true, null)
            )
        }
    }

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
            val RESPONSE_FIELDS: Array<r> = arrayOf(
                r.i("__typename", "__typename", null, false, null),
                r.f("width", "width", null, true, null),
                r.f("height", "height", null, true, null)
            )
        }
    }

    class TunedStickerPacksMapper : g.c.a.a.v.n<Data>
    {
        override fun a(responseReader: g.c.a.a.v.p): Data
        {
            val typeCondFields = Data.RESPONSE_FIELDS
            // Field 0 is read with FeedLinkParser and the result is cast to Viewer?. A null result
            // gives Data(null), and a result of any other type throws ClassCastException.
            return Data(responseReader.c(typeCondFields[0], FeedLinkParser) as Viewer?)
        }
    }

    companion object
    {
        // Every selected object lists __typename, which each nested class needs for its non-null
        // typename. The nesting mirrors the class tree Data, Viewer, Space, StickerPacks, Node,
        // Stickers, Node1.
        val QUERY_DOCUMENT: String = g.c.a.a.v.l.a(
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

        val OPERATION_NAME: g.c.a.a.o = object : g.c.a.a.o
        {
            // Matches the operation name after the query keyword in QUERY_DOCUMENT.
            override fun name(): String = "TunedStickerPacks"
        }
    }
}
