/*
 * Builds a NortaTecViewModel from the shared repository singleton and a work manager. WorkManager
 * is a factory definition, so each call gets its reference through WorkManagerFactory again.
 */
package app.nortatec.di

import app.future.feed.adapter.NortaTecViewModel
import app.nortatec.repository.NortaTecRepository
import androidx.work.WorkManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NortaTecViewModelFactory : (Scope, DefinitionParameters) -> NortaTecViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NortaTecViewModel {
        return NortaTecViewModel(
            repository = scope.get(NortaTecRepository::class),
            workManager = scope.get(WorkManager::class)
        )
    }
}
