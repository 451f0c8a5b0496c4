package app.nortatec.di

import app.nortatec.repository.NortaTecRepository
import app.listdetails.ListDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ListDetailsViewModelFactory : (Scope, DefinitionParameters) -> ListDetailsViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ListDetailsViewModel {
        // Gets the same NortaTecRepository instance as NortaTecViewModel, because that
        // repository is registered as single.
        return ListDetailsViewModel(repository = scope.get(NortaTecRepository::class))
    }
}
