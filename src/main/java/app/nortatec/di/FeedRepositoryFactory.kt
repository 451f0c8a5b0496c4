package app.nortatec.di

import app.settings.DownloadDataViewModel
import app.settings.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedRepositoryFactory : (Scope, DefinitionParameters) -> DownloadDataViewModel {
  /**
   * Builds a new DownloadDataViewModel on each call from the scope's SettingsRepository.
   */
  override fun invoke(p1: Scope, p2: DefinitionParameters): DownloadDataViewModel =
    DownloadDataViewModel(p1.get<SettingsRepository>())
}
