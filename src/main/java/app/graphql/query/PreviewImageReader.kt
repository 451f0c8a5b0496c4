package app.graphql.query

object PreviewImageReader : Function1<Any?, TunedUserDetailsQuery.Space>
{
    override fun invoke(p1: Any?): TunedUserDetailsQuery.Space
    {
        val reader: g.c.a.a.v.p = p1 as g.c.a.a.v.p
        // FIELDS is read by index, so order matters. A null __typename throws NullPointerException
        // via !!.
        val __typename = reader.e(TunedUserDetailsQuery.Space.FIELDS[0])!!
        val id = reader.b(TunedUserDetailsQuery.Space.FIELDS[1] as g.c.a.a.r.c) as String?
        val invite_code = reader.e(TunedUserDetailsQuery.Space.FIELDS[2])
        return TunedUserDetailsQuery.Space(__typename, id, invite_code)
    }
}
