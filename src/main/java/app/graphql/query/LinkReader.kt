/*
 * Builds a TunedChallengeQuery.PossibleUserAnswer from a reader and hands the nested
 * profilePicture to VersionParser.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object LinkReader : Function1<ResponseReader, TunedChallengeQuery.PossibleUserAnswer> {
    override fun invoke(reader: ResponseReader): TunedChallengeQuery.PossibleUserAnswer {
        // A null typename throws through !!, and entry 1 must be a CustomTypeField or the cast
        // throws. The name and profilePicture may stay null.
        return TunedChallengeQuery.PossibleUserAnswer(
            __typename = reader.e(TunedChallengeQuery.PossibleUserAnswer.FIELDS[0])!!,
            id = reader.readCustomType<String>(TunedChallengeQuery.PossibleUserAnswer.FIELDS[1] as ResponseField.CustomTypeField),
            name = reader.e(TunedChallengeQuery.PossibleUserAnswer.FIELDS[2]),
            profilePicture = reader.c(TunedChallengeQuery.PossibleUserAnswer.FIELDS[3], VersionParser)
        )
    }
}
