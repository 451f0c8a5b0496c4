/*
 * Another singleton () -> Unit whose invoke returns immediately without any effect or state.
 */
package app.dialog

object NoOpActionThree : () -> Unit {

    override fun invoke() {

    }
}
