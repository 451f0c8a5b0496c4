/*
 * Koin definition function that creates a ManagePartnerInviteViewModel around the
 * SettingsRepository resolved from the same scope.
 */
package app.nortatec.di

import app.settings.ManagePartnerInviteViewModel
import app.settings.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ManagePartnerInviteViewModelFactory : (Scope, DefinitionParameters) -> ManagePartnerInviteViewModel {
  /**
   * Each call builds a new view model.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ManagePartnerInviteViewModel =
    ManagePartnerInviteViewModel(scope.get<SettingsRepository>())
}
