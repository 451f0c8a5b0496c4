package app.nortatec.di

import app.settings.ManagePartnerInviteViewModel
import app.settings.SettingsRepository
import org.koin.core.scope.Scope

object MediaRepositoryFactory : (Scope, u0.b.c.j.a) -> ManagePartnerInviteViewModel {
  /**
   * Builds a new ManagePartnerInviteViewModel on each call from the scope's SettingsRepository.
   */
  override fun invoke(p1: Scope, p2: u0.b.c.j.a): ManagePartnerInviteViewModel =
    ManagePartnerInviteViewModel(p1.get<SettingsRepository>())
}
