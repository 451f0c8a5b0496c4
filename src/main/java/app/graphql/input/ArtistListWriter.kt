package app.graphql.input

import g.c.a.a.v.g_2

class ArtistListWriter(private val list: List<String>) : g_2.b {
    override fun a(listItemWriter: g_2.a) {
        // Items are written in list order, and an empty list writes nothing.
        list.forEach { listItemWriter.a(it) }
    }
}
