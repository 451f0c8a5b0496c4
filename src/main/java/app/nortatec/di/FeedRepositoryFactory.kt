package app.nortatec.di

import app.settings.DownloadDataViewModel
import app.settings.SettingsRepository
import org.koin.core.scope.Scope

object FeedRepositoryFactory : (Scope, u0.b.c.j.a) -> DownloadDataViewModel {
  /**
   * Builds a new DownloadDataViewModel on each call from the scope's SettingsRepository.
   */
  override fun invoke(p1: Scope, p2: u0.b.c.j.a): DownloadDataViewModel =
    DownloadDataViewModel(p1.get<SettingsRepository>())
}
