/*
 * Reads a TunedCommentPost in field order: first the required __typename, then the fragment data
 * through DataReaderFunction, which is wrapped in TunedCommentPostFragments.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper2 : (ResponseReader) -> TunedCommentCreateMutation.TunedCommentPost {
    override fun invoke(reader: ResponseReader): TunedCommentCreateMutation.TunedCommentPost {
        return TunedCommentCreateMutation.TunedCommentPost(
            __typename = reader.readString(TunedCommentCreateMutation.TunedCommentPost.FIELDS[0])!!,
            fragments = reader.readFragment(
                TunedCommentCreateMutation.TunedCommentPost.TunedCommentPostFragments.FIELDS[0],
                DataReaderFunction
            )!!.let {
                // Because of the preceding !!, a response missing the fragment fails with a
                // NullPointerException instead of producing a post without fragments.
                TunedCommentCreateMutation.TunedCommentPost.TunedCommentPostFragments(it)
            }
        )
    }
}
