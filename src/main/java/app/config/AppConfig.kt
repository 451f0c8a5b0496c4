package app.config

object AppConfig {
    // The build-time flag string is empty, so this is always false.
    @JvmField
    val debug: Boolean = "".length > 0

    /**
     * Declared before baseUrl, which reads it during object initialization.
     */
    @JvmField
    val domainSuffix: String = if (debug) ".." else "."

    /**
     * With debug false this resolves to graph.service.example plus a trailing slash.
     */
    @JvmField
    val baseUrl: String = "https://graph${domainSuffix}service.example/"
}
