package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ReaderFunction : Lambda<TunedChallengeQuery.PossibleUserAnswer>(1),
    Function1<ResponseReader.ListItemReader, TunedChallengeQuery.PossibleUserAnswer> {
    /**
     * Each list item is read as an object through LinkReader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): TunedChallengeQuery.PossibleUserAnswer =
        reader.readObject(LinkReader)

    companion object {
        @JvmField
        val INSTANCE: ReaderFunction = ReaderFunction()
    }
}
