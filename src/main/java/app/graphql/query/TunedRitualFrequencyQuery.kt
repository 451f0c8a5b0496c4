package app.graphql.query

import app.graphql.input.RepeatFrequency

/**
 * The constructor and the query document take no arguments, so every instance requests the same
 * data.
 */
public class TunedRitualFrequencyQuery public constructor() : g.c.a.a.p {
    public override fun d(): String = QUERY_DOCUMENT

    public override fun b(): String =
            "3ae1d11fd60ede039614bcbc08033e8bccafbdeba392034846937b2f707a6a8d"

    public override fun name(): g.c.a.a.o = OPERATION_NAME

    /**
     * Null passes through the cast, but any other data type throws ClassCastException.
     */
    public override fun e(`data`: g.c.a.a.n.a?): TunedRitualFrequencyQuery.Data? =
            data as TunedRitualFrequencyQuery.Data?

    public override fun f(): g.c.a.a.n.b = g.c.a.a.n.a_4

    public override fun c(): g.c.a.a.v.n<TunedRitualFrequencyQuery.Data> =
            DataMapper()

    public override fun a(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: g.c.a.a.a,
    ): t0.h = g.c.a.a.v.i.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    public data class Data(
        public val viewer: TunedRitualFrequencyQuery.Viewer?,
    ) : g.c.a.a.n.a {
        public companion object {
            /**
             * DataMapper reads viewer by index 0, so this entry must stay first.
             */
            public val FIELDS: Array<g.c.a.a.r> = arrayOf(
                    g.c.a.a.r(g.c.a.a.r.d.OBJECT, "viewer", "viewer", emptyMap(), true, emptyList())
                    )
        }
    }

    public data class Viewer(
        public val __typename: String,
        public val space: TunedRitualFrequencyQuery.Space?,
    ) {
        public companion object {
            /**
             * Entries are looked up by position, so reordering this array changes which field each
             * index reads.
             */
            public val FIELDS: Array<g.c.a.a.r> = arrayOf(
                    g.c.a.a.r(g.c.a.a.r.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    g.c.a.a.r(g.c.a.a.r.d.OBJECT, "space", "space", emptyMap(), true, emptyList())
                    )
        }
    }

    public data class Space(
        public val __typename: String,
        public val ritual_frequency: RepeatFrequency?,
    ) {
        public companion object {
            /**
             * __typename must stay at index 0 and ritual_frequency at index 1, matching the order
             * of the Space constructor.
             */
            public val FIELDS: Array<g.c.a.a.r> = arrayOf(
                    g.c.a.a.r(g.c.a.a.r.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    g.c.a.a.r(g.c.a.a.r.d.ENUM, "ritual_frequency", "ritual_frequency", emptyMap(), true, emptyList())
                    )
        }
    }

    public class DataMapper : g.c.a.a.v.n<Data> {
        public override fun a(reader: g.c.a.a.v.p): TunedRitualFrequencyQuery.Data {
            // viewer is nullable in Data, so no null check follows this read.
            val viewer = reader.c<Viewer>(Data.FIELDS[0], SpaceMapper)
            return Data(viewer)
        }
    }

    public companion object {
        /**
         * Keep this text in step with the FIELDS arrays. A field selected here but missing from
         * FIELDS is never mapped.
         */
        private val QUERY_DOCUMENT: String = g.c.a.a.v.l.a(
                """
          |query TunedRitualFrequency @fb_owner(oncall: "npe3") {
          |  viewer {
          |    __typename
          |    space {
          |      __typename
          |      ritual_frequency
          |    }
          |  }
          |}
          """.trimMargin()
                )

        private val OPERATION_NAME: g.c.a.a.o = object : g.c.a.a.o {
            // Must match the operation name written in the query document above.
            public override fun name(): String = "TunedRitualFrequency"
        }
    }
}
