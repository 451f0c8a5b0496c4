package app.graphql.input

import g.c.a.a.l

/**
 * The single field is a plain non-null String, so unlike the photo params there is no unset state.
 */
class TextMessagePostParams(
  val textMessage: String
) : l {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextMessagePostParams) return false
    return textMessage == other.textMessage
  }

  override fun hashCode(): Int {
    val result = textMessage.hashCode()
    return result
  }

  override fun toString(): String = "STTextMessagePostParams(text_message=$textMessage)"
}
