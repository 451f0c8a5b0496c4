package app.useragent

import java.util.Locale

/** Facts about the platform that the user agent names. */
internal object PlatformFacts {
    val baseAgent: () -> Any? = { System.getProperty("http.agent") }

    val locale: () -> Any? = { Locale.getDefault().toString() }
}
