/*
 * Builds a BasicFeedPost.Owner from a ResponseReader by reading five entries of Owner.FIELDS in
 * order. The last entry is a nested current-viewer object handed to
 * CurrentViewerSectionMapper.INSTANCE. Only the typename is forced non-null.
 */
package app.challenge2

import app.challenge2.BasicFeedPost.CurrentViewer
import app.challenge2.BasicFeedPost.Owner
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SessionMapper2 : Lambda<BasicFeedPost.Owner>(1), Function1<ResponseReader, BasicFeedPost.Owner> {

    override fun invoke(reader: ResponseReader): BasicFeedPost.Owner {
        val typename = reader.e(BasicFeedPost.Owner.FIELDS.get(0))!!
        val id: String? =
            reader.readCustomType<String>(BasicFeedPost.Owner.FIELDS.get(1) as ResponseField.CustomTypeField)
        val displayName = reader.e(BasicFeedPost.Owner.FIELDS.get(2))
        // The fourth field is typed Boolean? here and passed unchanged into the Owner constructor.
        val bpb_bpb: Boolean? = reader.g(BasicFeedPost.Owner.FIELDS.get(3))
        // Index 4 pairs with CurrentViewerSectionMapper; reordering Owner.FIELDS would hand the
        // wrong field to this reader.
        val currentViewer: CurrentViewer? = reader.c(Owner.FIELDS[4], CurrentViewerSectionMapper.INSTANCE)
        return Owner(typename, id, displayName, bpb_bpb, currentViewer)
    }

    companion object {
        @JvmField
        val INSTANCE = SessionMapper2()
    }
}
