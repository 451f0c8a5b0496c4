/*
 * Koin definition function that returns the WorkManager for the Android application.
 */
package app.nortatec.di

import androidx.work.WorkManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WorkManagerFactory : (Scope, DefinitionParameters) -> WorkManager {
  /**
   * WorkManager.getInstance returns the process-wide singleton, so repeated calls share one
   * manager.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): WorkManager =
    WorkManager.getInstance(scope.androidApplication())
}
