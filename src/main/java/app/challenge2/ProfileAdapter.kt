package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * List-item adapter: reads each element as an object and hands field parsing to ProfileMapper3.
 */
class ProfileAdapter : Lambda<CommentFragment.Node>(1),
    (ResponseReader.ListItemReader) -> CommentFragment.Node {
    override fun invoke(reader: ResponseReader.ListItemReader): CommentFragment.Node {
        return reader.readObject(ProfileMapper3.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileAdapter()
    }
}
