/*
 * Shared no-argument callback that does nothing, for places that require an action.
 */
package app.listdetails

object NoOpAction : () -> Unit {
  override operator fun invoke() {}
}
