/*
 * Builds the NortaTec repository from the container's work manager and database. Because the
 * repository is registered as single, Koin calls this once per container and ignores any
 * parameters passed.
 */
package app.nortatec.di

import com.facebook.npe.tuned.persistence.NortaTecDatabase
import app.nortatec.repository.NortaTecRepository
import androidx.work.WorkManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NortaTecRepositoryFactory : (Scope, DefinitionParameters) -> NortaTecRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NortaTecRepository {
        return NortaTecRepository(
            workManager = scope.get(WorkManager::class),
            database = scope.get(NortaTecDatabase::class)
        )
    }
}
