/*
 * Adapts the reader-based factory of fragment.Overview to the Function1 mapper shape.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ValueMapper : Function1<ResponseReader, fragment.Overview> {
    override fun invoke(reader: ResponseReader): fragment.Overview {
        return fragment.Overview.invoke(reader)
    }
}
