package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ProfileMapper3 : Lambda<CommentFragment.Node>(1), (ResponseReader) -> CommentFragment.Node {
    override fun invoke(reader: ResponseReader): CommentFragment.Node {
        val __typename = reader.readString(CommentFragment.Node.FIELDS[0])!!
        // This fragment is required. A null result throws before CommentFragments is built, so
        // commentFragments always wraps a non-null value.
        val reactionFragment = reader.readFragment(
            CommentFragment.Node.Fragments.FIELDS[0],
            NodeMapper2.INSTANCE
        )!!
        val fragments = CommentFragment.Node.Fragments(reactionFragment)
        return CommentFragment.Node(__typename, fragments)
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileMapper3()
    }
}
