/*
 * Wraps content that getContentIfNotHandled returns on its first call only, then null on every
 * later call.
 */
package app.event

open class Event<out T>(private val content: T) {

    private var handled: Boolean = false

    fun getContentIfNotHandled(): T? =
        if (handled) null else {
            handled = true
            content
        }
}
