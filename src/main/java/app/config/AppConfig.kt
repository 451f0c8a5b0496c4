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
     * The one setting that points every host the app names at another server: the system
     * property `tuned.server` (for example `http://127.0.0.1:8642/`), read once. Unset, each host
     * stays as written.
     */
    @JvmField
    val server: String? = System.getProperty("tuned.server")?.trimEnd('/')

    /** [url] with its scheme, host and port replaced by [server] when that is set. */
    @JvmStatic
    fun host(url: String): String =
        server?.let { url.replaceFirst(Regex("^[a-z]+://[^/]+"), it) } ?: url

    /**
     * With debug false this resolves to graph.service.example plus a trailing slash.
     */
    @JvmField
    val baseUrl: String = host("https://graph${domainSuffix}service.example/")
}
