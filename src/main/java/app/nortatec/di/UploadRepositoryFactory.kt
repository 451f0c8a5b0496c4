package app.nortatec.di

import app.settings.NotificationPreferencesViewModel
import app.settings.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UploadRepositoryFactory : (Scope, DefinitionParameters) -> NotificationPreferencesViewModel {
  /**
   * Builds a new NotificationPreferencesViewModel on each call from the scope's
   * SettingsRepository.
   */
  override fun invoke(p1: Scope, p2: DefinitionParameters): NotificationPreferencesViewModel =
    NotificationPreferencesViewModel(p1.get<SettingsRepository>())
}
