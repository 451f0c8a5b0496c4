package app.nortatec.di

import app.settings.ProfileAndAccountViewModel
import app.settings.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileAndAccountViewModelFactory : (Scope, DefinitionParameters) -> ProfileAndAccountViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileAndAccountViewModel {
        // SettingsRepository is registered as single, so every ProfileAndAccountViewModel shares
        // the one instance built by SettingsRepositoryFactory.
        return ProfileAndAccountViewModel(
            settingsRepository = scope.get(SettingsRepository::class),
        )
    }
}
