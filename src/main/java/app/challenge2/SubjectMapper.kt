/*
 * Wraps CommentFragment's invoke in a one-argument function object, shared through INSTANCE. A
 * CommentFragment parse can then be passed wherever a reader-to-object mapper is expected.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SubjectMapper : Lambda<CommentFragment>(1), Function1<ResponseReader, CommentFragment> {

    override fun invoke(reader: ResponseReader): CommentFragment {
        return CommentFragment.invoke(reader)
    }

    companion object {
        @JvmField
        val INSTANCE = SubjectMapper()
    }
}
