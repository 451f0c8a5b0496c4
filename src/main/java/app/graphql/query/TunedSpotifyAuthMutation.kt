/*
 * Defines a GraphQL mutation that sends one SpotifyAuthData value as the $data variable and parses
 * the spotify_auth result into a SpotifyAuthResponse fragment. The client gets the serialized
 * input from variables(), builds the request with composeRequestBody from QUERY_DOCUMENT, the name
 * and the id, and decodes the reply with the mapper from responseFieldMapper(). Decoding goes
 * through Data.RESPONSE_FIELDS, then Spotify_auth.RESPONSE_FIELDS, then Fragments.RESPONSE_FIELDS.
 * Both ResponseMapper and the companion invoke operators index the same arrays, so the arrays'
 * order must stay in step with both read paths.
 */
package app.graphql.query

import app.challenge2.SpotifyAuthResponse
import app.graphql.input.SpotifyAuthData
import app.graphql.input.SpotifyAuthInputMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class TunedSpotifyAuthMutation(
    val data: SpotifyAuthData
) : Mutation<TunedSpotifyAuthMutation.Data, TunedSpotifyAuthMutation.Data, Operation.Variables> {
    @Transient
    private val variablesMarshaller: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The key "data" must match $data in QUERY_DOCUMENT and variableName in
                    // Data.RESPONSE_FIELDS. The nested input object is handed to
                    // SpotifyAuthInputMarshaller.
                    writer.writeObject("data", SpotifyAuthInputMarshaller(data))
                }
            }
        }

        // Returns the raw input under the same "data" key. A new map is built on each call, so
        // callers can change it without affecting this mutation.
        override fun valueMap(): MutableMap<String, Any> {
            return mutableMapOf<String, Any>().also {
                it["data"] = data
            }
        }
    }

    data class Data(
        val spotify_auth: Spotify_auth?
    ) : GraphData {
        companion object {
            /**
             * The argument map records that spotify_auth is called with the $data variable rather
             * than a literal. The true flag marks the field optional, which matches the nullable
             * Spotify_auth? in Data.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forObject(
                        "spotify_auth",
                        "spotify_auth", mapOf(
                        "data" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "data"
                        )
                    ), true, emptyList()
                    )
                )

            /**
             * Builds the same Data as ResponseMapper. A null spotify_auth in the response leaves
             * the property null instead of failing.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                spotify_auth = reader.readObject<Spotify_auth>(RESPONSE_FIELDS[0]) { reader -> Spotify_auth(reader) }
            )
        }
    }

    class ResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = responseReader.run {
            val spotify_auth = readObject<Spotify_auth>(Data.RESPONSE_FIELDS[0]) { reader ->
                reader.run {
                    // __typename and the fragment are both required here. The !! operators throw a
                    // NullPointerException when either is missing, rather than building a partial
                    // object.
                    Spotify_auth(
                        readString(Spotify_auth.RESPONSE_FIELDS[0])!!,
                        Spotify_auth.Fragments(
                            readFragment<SpotifyAuthResponse>(Spotify_auth.Fragments.RESPONSE_FIELDS[0]) { reader ->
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
                val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf<ResponseField>(
                        ResponseField.forFragment(
                            "__typename",
                            "__typename", emptyList()
                        )
                    )

                /**
                 * The !! turns a null fragment result into an exception, the same as in
                 * ResponseMapper.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    spotifyAuthResponse = reader.readFragment<SpotifyAuthResponse>(RESPONSE_FIELDS[0]) { reader -> SpotifyAuthResponse.fromReader(reader) }!!
                )
            }
        }

        companion object {
            /**
             * The mapper relies on this order: it reads index 0 as __typename; the fragment is read
             * through Fragments.RESPONSE_FIELDS.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename", emptyMap(), false, emptyList()
                    ),
                    ResponseField.forString(
                        "__typename",
                        "__typename", emptyMap(), false, emptyList()
                    )
                )

            /**
             * Reads __typename before the fragment, in the same order as ResponseMapper.
             */
            operator fun invoke(reader: ResponseReader): Spotify_auth = Spotify_auth(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }
    }

    /**
     * The two flags are passed to the library composer unchanged. The composer takes the document,
     * name, id and variables from this object's overrides.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Returns a new, stateless mapper on each call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseMapper()
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the operation data and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variablesMarshaller
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return "d18c0c38baf757d2faf7ceef096e669bd214458707c17f67052c405df97745d8"
    }

    companion object {
        /**
         * Minified once, when the companion object is initialized. The selected fields must match
         * those read through the RESPONSE_FIELDS arrays.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("mutation TunedSpotifyAuth(\$data: SpotifyAuthData!) @fb_owner(oncall: \"npe3\") {\n  spotify_auth(data: \$data) {\n    __typename\n    ...SpotifyAuthResponse\n  }\n}\nfragment SpotifyAuthResponse on SpotifyAuthResponsePayload {\n  __typename\n  access_token\n  refresh_token\n  expires_in\n}")

        /**
         * Equals the name after "mutation" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TunedSpotifyAuth"
            }
        }
    }
}
