/*
 * Resolves SettingsRepository from the Koin container reachable through the given component, as
 * the initializer of SelectFrequencyFragment's lazy viewModel.
 */
package com.facebook.npe.tuned.settings

import android.content.ComponentCallbacks
import app.settings.SettingsRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

class SelectFrequencyKoinLookup(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: Function0<*>?,
) : () -> SettingsRepository {
    override fun invoke(): SettingsRepository {
        return callbacks.getKoin().get(null, null)
    }
}
