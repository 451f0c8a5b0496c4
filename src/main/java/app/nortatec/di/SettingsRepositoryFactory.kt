/*
 * Koin definition function that creates a new SettingsRepository and takes no dependencies from
 * the scope.
 */
package app.nortatec.di

import app.settings.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsRepositoryFactory : (Scope, DefinitionParameters) -> SettingsRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsRepository {
        return SettingsRepository()
    }
}
