package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.UpdateRitualFrequencySpaceData
import app.graphql.input.UpdateRitualFrequencySpaceMarshaller
import g.c.a.a.r

data class TunedUpdateRitualFrequencyMutation(
    val data: UpdateRitualFrequencySpaceData
) :
    g.c.a.a.m<TunedUpdateRitualFrequencyMutation.Data, TunedUpdateRitualFrequencyMutation.Data, g.c.a.a.n.b> {
    /**
     * Kept out of Java serialization. As a body property, it also stays out of equals, hashCode
     * and copy.
     */
    @Transient
    private val variablesMarshaller: g.c.a.a.n.b = object : g.c.a.a.n.b {
        override fun b(): g.c.a.a.v.f {
            return object : g.c.a.a.v.f {
                override fun a(writer: g.c.a.a.v.g) {
                    // The key "data" must match $data in QUERY_DOCUMENT and the variableName bound
                    // in RESPONSE_FIELDS.
                    writer.b("data", UpdateRitualFrequencySpaceMarshaller(data))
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
        val update_ritual_frequency_space: Update_ritual_frequency_space?
    ) : g.c.a.a.n.a {
        companion object {
            val RESPONSE_FIELDS: Array<r> =
                arrayOf<r>(
                    r(
                        r.d.OBJECT,
                        "update_ritual_frequency_space",
                        "update_ritual_frequency_space", mapOf(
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
            // A null payload yields Data with a null field. A present payload that lacks
            // __typename throws at !!.
            val update_ritual_frequency_space = c(Data.RESPONSE_FIELDS.get(0)) { reader ->
                reader.run {
                    Update_ritual_frequency_space(
                        d(Update_ritual_frequency_space.RESPONSE_FIELDS.get(0))!!,
                        d(Update_ritual_frequency_space.RESPONSE_FIELDS.get(1)) as String?
                    )
                }
            }
            return@run Data(update_ritual_frequency_space = update_ritual_frequency_space)
        }
    }

    data class Update_ritual_frequency_space(
        val __typename: String,
        val client_mutation_id: String?
    ) {
        companion object {
            /**
             * The order is fixed: the mapper reads index 0 as __typename and index 1 as
             * client_mutation_id.
             */
            val RESPONSE_FIELDS: Array<r> =
                arrayOf<r>(
                    r(
                        r.d.STRING,
                        "__typename",
                        "__typename", emptyMap(), false, emptyList()
                    ),
                    r.c(
                        "client_mutation_id",
                        "client_mutation_id",
                        emptyMap(),
                        true,
                        emptyList(),
                        CustomType.ID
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

    /**
     * Each call returns a fresh mapper, which keeps no state between reads.
     */
    override fun c(): g.c.a.a.v.n<Data> {
        return ResponseMapper()
    }

    override fun d(): String = QUERY_DOCUMENT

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
        return "5236c4d011b555f5dba224f0ace62e0d1e46ef674c432f5762e90629419f47c7"
    }

    companion object {
        /**
         * Must select the same two fields as RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String =
            g.c.a.a.v.l.a("mutation TunedUpdateRitualFrequency(\$data: UpdateRitualFrequencySpaceData!) @fb_owner(oncall: \"npe3\") {\n  update_ritual_frequency_space(data: \$data) {\n    __typename\n    client_mutation_id\n  }\n}")

        /**
         * Must equal the name after "mutation" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: g.c.a.a.o = object : g.c.a.a.o {
            override fun name(): String {
                return "TunedUpdateRitualFrequency"
            }
        }
    }
}
