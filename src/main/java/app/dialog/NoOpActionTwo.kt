/*
 * A third stateless singleton function type instance; invoking it performs no work at all.
 */
package app.dialog

object NoOpActionTwo : () -> Unit {

    override fun invoke() {
        //No-operation
    }
}
