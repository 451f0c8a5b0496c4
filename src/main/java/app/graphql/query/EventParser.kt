package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedReactionCreateMutation.Tuned_reaction_create] through its companion reader. */
internal object EventParser : (ResponseReader) -> TunedReactionCreateMutation.Tuned_reaction_create {
  override fun invoke(reader: ResponseReader): TunedReactionCreateMutation.Tuned_reaction_create = TunedReactionCreateMutation.Tuned_reaction_create(reader)
}
