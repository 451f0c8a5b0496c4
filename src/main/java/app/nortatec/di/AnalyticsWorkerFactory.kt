/*
 * Koin definition function that builds an AnalyticsWorker from the scope's Android application and
 * the WorkerParameters resolved from the same scope.
 */
package app.nortatec.di

import androidx.work.WorkerParameters
import com.facebook.npe.tuned.analytics.worker.AnalyticsWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AnalyticsWorkerFactory : (Scope, DefinitionParameters) -> AnalyticsWorker {
  /**
   * Koin's get throws if the scope holds no WorkerParameters definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AnalyticsWorker =
    AnalyticsWorker(scope.androidApplication(), scope.get<WorkerParameters>())
}
