/*
 * Builds a ProfileWrapper from a reader: the __typename at FIELDS index 0 must be present or the
 * !! throws, while node at index 1 is read through ReferenceMapper and may be null.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeMapper : (ResponseReader) -> ProfileWrapper {
    override fun invoke(reader: ResponseReader): ProfileWrapper {
        return ProfileWrapper(
            __typename = reader.readString(ProfileWrapper.FIELDS[0])!!,
            node = reader.readObject(
                ProfileWrapper.FIELDS[1],
                ReferenceMapper
            )
        )
    }
}
