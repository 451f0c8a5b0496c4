package app.nortatec.di

import com.facebook.npe.tuned.persistence.NortaTecDatabase
import app.nortatec.repository.NortaTecRepository
import m0.e0.s
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FeedRepositoryFactory2 : (Scope, DefinitionParameters) -> NortaTecRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NortaTecRepository {
        // Both dependencies come from the same scope; if either has no registered definition, this
        // fails the first time it is resolved.
        return NortaTecRepository(
            networkClient = scope.get(s::class),
            db = scope.get(NortaTecDatabase::class)
        )
    }
}
