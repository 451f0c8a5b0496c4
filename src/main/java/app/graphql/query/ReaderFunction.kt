/*
 * Function object that reads a TunedChallengeQuery.PossibleUserAnswer by calling reader.k with
 * LinkReader.INSTANCE and casting the result.
 */
package app.graphql.query

import kotlin.jvm.internal.Lambda

class ReaderFunction : Lambda<TunedChallengeQuery.PossibleUserAnswer>(1),
    Function1<g.c.a.a.v.p.a, TunedChallengeQuery.PossibleUserAnswer> {
    override fun invoke(reader: g.c.a.a.v.p.a): TunedChallengeQuery.PossibleUserAnswer =
        reader.k(LinkReader.INSTANCE) as TunedChallengeQuery.PossibleUserAnswer

    companion object {
        /**
         * One shared, stateless instance.
         */
        @JvmField
        val INSTANCE: ReaderFunction = ReaderFunction()
    }
}
