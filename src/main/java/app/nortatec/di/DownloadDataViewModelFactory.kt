/*
 * Koin definition function that creates a DownloadDataViewModel around the SettingsRepository
 * resolved from the same scope.
 */
package app.nortatec.di

import app.settings.DownloadDataViewModel
import app.settings.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownloadDataViewModelFactory : (Scope, DefinitionParameters) -> DownloadDataViewModel {
  /**
   * Each call builds a new view model.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadDataViewModel =
    DownloadDataViewModel(scope.get<SettingsRepository>())
}
