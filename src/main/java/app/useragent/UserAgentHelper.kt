/*
 * Builds the user agent lazily, once, on first access, and turns lambda results into strings,
 * giving an empty string on null or exception.
 */
package app.useragent

import android.content.Context

object UserAgentHelper {
    val userAgent: Lazy<String> = lazy(UserAgentProvider)

    fun Context.getPackageInfo() = packageManager.getPackageInfo(packageName, 0)

    fun toStringOrEmpty(t: () -> Any?): String {
        return try {
            t()!!.toString()
        } catch (e: Exception) {
            ""
        }
    }

    fun resolve(t: () -> Any?): String = toStringOrEmpty(t)
}
