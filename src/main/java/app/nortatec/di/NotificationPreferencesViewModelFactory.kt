/*
 * Builds a NotificationPreferencesViewModel for Koin from the scope's SettingsRepository; the
 * object is the definition function itself and keeps no state.
 */
package app.nortatec.di

import app.settings.NotificationPreferencesViewModel
import app.settings.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are ignored, and the call fails if no SettingsRepository is
 * registered.
 */
object NotificationPreferencesViewModelFactory : (Scope, DefinitionParameters) -> NotificationPreferencesViewModel {
  /**
   * Builds a new NotificationPreferencesViewModel on each call from the scope's
   * SettingsRepository.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationPreferencesViewModel =
    NotificationPreferencesViewModel(scope.get<SettingsRepository>())
}
