package app.graphql.input

import g.c.a.a.l

// carries no values; the highlight id is always written as null
class HighlightPostParams : l {
  /**
   * All instances compare equal, matching the constant hash code of zero.
   */
  override fun equals(other: Any?): Boolean = this === other || other is HighlightPostParams

  override fun hashCode(): Int = 0

  override fun toString(): String = "STHighlightPostParams(highlight_id=null)"
}
