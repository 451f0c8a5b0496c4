/*
 * A Koin definition that builds a PartnerInfoViewModel from the scope's SettingsRepository. The
 * definition parameters are ignored.
 */
package app.nortatec.di

import app.settings.PartnerInfoViewModel
import app.settings.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PartnerInfoViewModelFactory : (Scope, DefinitionParameters) -> PartnerInfoViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PartnerInfoViewModel =
    PartnerInfoViewModel(scope.get<SettingsRepository>())
}
