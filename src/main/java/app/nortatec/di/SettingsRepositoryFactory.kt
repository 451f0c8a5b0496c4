package app.nortatec.di

import app.settings.PartnerInfoViewModel
import app.settings.SettingsRepository
import org.koin.core.scope.Scope

object SettingsRepositoryFactory : (Scope, u0.b.c.j.a) -> PartnerInfoViewModel {
  /**
   * Builds a new PartnerInfoViewModel on each call from the scope's SettingsRepository.
   */
  override fun invoke(p1: Scope, p2: u0.b.c.j.a): PartnerInfoViewModel =
    PartnerInfoViewModel(p1.get<SettingsRepository>())
}
