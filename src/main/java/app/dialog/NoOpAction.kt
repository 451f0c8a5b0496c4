/*
 * Singleton zero-argument function whose invoke does nothing, usable wherever a () -> Unit fits.
 */
package app.dialog

object NoOpAction : () -> Unit {

    override fun invoke() {

    }
}
