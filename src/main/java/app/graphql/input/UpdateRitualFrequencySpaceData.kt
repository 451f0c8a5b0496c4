package app.graphql.input

import g.c.a.a.l

data class UpdateRitualFrequencySpaceData(
  val clientMutationId: String,
  val spaceId: String,
  val ritualFrequency: RepeatFrequency
) : l {
  /**
   * Labels fields with the same snake_case names the marshaller writes.
   */
  override fun toString(): String =
      "UpdateRitualFrequencySpaceData(client_mutation_id=$clientMutationId, space_id=$spaceId, ritual_frequency=$ritualFrequency)"
}
