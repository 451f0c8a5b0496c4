/*
 * Builds a MilestoneViewModel that needs no dependencies, so both the scope and any definition
 * parameters are ignored.
 */
package app.nortatec.di

import app.milestone.MilestoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MilestoneViewModelFactory : (Scope, DefinitionParameters) -> MilestoneViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MilestoneViewModel {
        return MilestoneViewModel()
    }
}
