/*
 * Pairs an id with a Mood; both fields stay mutable after construction.
 */
package app.feed.item

import app.graphql.input.Mood

data class Reaction(
  var id: String,
  var type: Mood
)
