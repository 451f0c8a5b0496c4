package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class EditListDataMarshaller(private val params: EditListData) : f {
    override fun a(writer: g_2) {
        writer.e("client_mutation_id", CustomType.ID, params.client_mutation_id)
        writer.e("list_id", CustomType.ID, params.list_id)
        // title is written with g, not as CustomType.ID like the two ids above it.
        writer.g("title", params.title)
    }
}
