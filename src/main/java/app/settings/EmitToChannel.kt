/*
 * Forwards each collected UserSettingsDetails into the wrapped MutableSharedFlow, suspending as
 * long as that flow's emit does.
 */
package app.settings

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EmitToChannel(
  private val channel: MutableSharedFlow<UserSettingsDetails>
) : FlowCollector<UserSettingsDetails> {

  override suspend fun emit(value: UserSettingsDetails) {
    channel.emit(value)
  }
}
