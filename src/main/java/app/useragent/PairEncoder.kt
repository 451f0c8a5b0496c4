package app.useragent

/**
 * Encodes a name/value pair as one user agent field.
 */
object PairEncoder : (Pair<String, String>) -> String {
    /**
     * Only the value is encoded; the name is appended as given. A blank value becomes "null", e.g.
     * ("FBSV", " ") gives "FBSV/null".
     */
    override fun invoke(pair: Pair<String, String>): String {
        fun String.encodeForUA(): String {
            // Replace '&' and every character outside the printable ASCII range
            // with its entity, then turn the separators '/' and ';' into '-'
            fun Char.replaceInvalidUAChar(): String =
              if (this == '&') "&amp;" else if (this < ' ' || this > '~') "&#${this.toInt()};" else this.toString()

            // Entities are built first, so their ';' also turns into '-': "a/é&" gives
            // "a-&#233-&amp-".
            return map { it.replaceInvalidUAChar() }
                    .joinToString(separator = "")
                    .replace('/', '-')
                    .replace(';', '-')
        }
        // Append the name, then '/' and the encoded value ("null" when the value is blank)
        return StringBuilder().append(pair.first).append('/').append(pair.second.takeIf { it.isNotBlank() }?.encodeForUA() ?: "null").toString()
    }
}
