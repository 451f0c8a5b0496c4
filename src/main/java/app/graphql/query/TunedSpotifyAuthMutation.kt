package app.graphql.query

import app.challenge2.SpotifyAuthResponse
import app.graphql.input.SpotifyAuthData
import app.graphql.input.SpotifyAuthInputMarshaller
import g.c.a.a.r

data class TunedSpotifyAuthMutation(
    val data: SpotifyAuthData
) : g.c.a.a.m<TunedSpotifyAuthMutation.Data, TunedSpotifyAuthMutation.Data, g.c.a.a.n.b> {
    /**
     * Kept out of Java serialization. Because it is declared in the body, it also stays out of the
     * data class equals, hashCode and copy.
     */
    @Transient
    private val variablesMarshaller: g.c.a.a.n.b = object : g.c.a.a.n.b {
        override fun b(): g.c.a.a.v.f {
            return object : g.c.a.a.v.f {
                override fun a(writer: g.c.a.a.v.g) {
                    // The key "data" must match the $data variable in QUERY_DOCUMENT and the
                    // variableName in RESPONSE_FIELDS.
                    writer.b("data", SpotifyAuthInputMarshaller(data))
                }
            }
        }

        override fun c(): MutableMap<String, Any> {
            return mutableMapOf<String, Any>().also {
                it["data"] = data
            }
        }
    }

    data class Data(
        val spotify_auth: Spotify_auth?
    ) : g.c.a.a.n.a {
        companion object {
            /**
             * A nullable field whose argument is bound to the "data" variable rather than to a
             * literal value.
             */
            val RESPONSE_FIELDS: Array<r> =
                arrayOf<r>(
                    r(
                        r.d.OBJECT,
                        "spotify_auth",
                        "spotify_auth", mapOf(
                        "data" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "data"
                        )
                    ), true, emptyList()
                    )
                )
        }
    }

    class ResponseMapper : g.c.a.a.v.n<Data> {
        override fun a(responseReader: g.c.a.a.v.p): Data = responseReader.run {
            // A null spotify_auth passes through as null. A present object that lacks __typename
            // or the fragment throws at the !! calls.
            val spotify_auth = c(Data.RESPONSE_FIELDS.get(0)) { reader ->
                reader.run {
                    Spotify_auth(
                        d(Spotify_auth.RESPONSE_FIELDS.get(0))!!,
                        Spotify_auth.Fragments(
                            c(Spotify_auth.RESPONSE_FIELDS.get(1)) { reader ->
                                SpotifyAuthResponse.fromReader(
                                    reader
                                )
                            }!!
                        )
                    )
                }
            }
            return@run Data(spotify_auth = spotify_auth)
        }
    }

    data class Spotify_auth(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val spotifyAuthResponse: SpotifyAuthResponse
        ) {
            companion object {
                val RESPONSE_FIELDS: Array<r> =
                    arrayOf<r>(
                        r(
                            r.d.FRAGMENT,
                            "__typename",
                            "__typename", emptyMap(), false, emptyList()
                        )
                    )
            }
        }

        companion object {
            /**
             * The mapper relies on this order: it reads index 0 as __typename and hands index 1 to
             * the fragment reader.
             */
            val RESPONSE_FIELDS: Array<r> =
                arrayOf<r>(
                    r(
                        r.d.STRING,
                        "__typename",
                        "__typename", emptyMap(), false, emptyList()
                    ),
                    r(
                        r.d.STRING,
                        "__typename",
                        "__typename", emptyMap(), false, emptyList()
                    )
                )
        }
    }

    override fun a(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: g.c.a.a.a): t0.h {
        return g.c.a.a.v.i.a(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun c(): g.c.a.a.v.n<Data> {
        return ResponseMapper()
    }

    override fun d(): String = QUERY_DOCUMENT

    /**
     * The result and the wrapped data share one type, so the value is returned unchanged.
     */
    override fun e(data: Data): Data? {
        return data
    }

    override fun f(): g.c.a.a.n.b {
        return variablesMarshaller
    }

    override fun name(): g.c.a.a.o {
        return OPERATION_NAME
    }

    override fun b(): String {
        return "d18c0c38baf757d2faf7ceef096e669bd214458707c17f67052c405df97745d8"
    }

    companion object {
        /**
         * The selections here must stay in step with the RESPONSE_FIELDS arrays and the mapper
         * above.
         */
        val QUERY_DOCUMENT: String =
            g.c.a.a.v.l.a("mutation TunedSpotifyAuth(\$data: SpotifyAuthData!) @fb_owner(oncall: \"npe3\") {\n  spotify_auth(data: \$data) {\n    __typename\n    ...SpotifyAuthResponse\n  }\n}\nfragment SpotifyAuthResponse on SpotifyAuthResponsePayload {\n  __typename\n  access_token\n  refresh_token\n  expires_in\n}")

        /**
         * Must equal the name after "mutation" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: g.c.a.a.o = object : g.c.a.a.o {
            override fun name(): String {
                return "TunedSpotifyAuth"
            }
        }
    }
}
