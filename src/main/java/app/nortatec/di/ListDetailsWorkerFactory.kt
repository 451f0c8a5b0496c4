/*
 * Koin definition function that builds a ListDetailsWorker from the scope's Android application
 * and the WorkerParameters resolved from the same scope.
 */
package app.nortatec.di

import androidx.work.WorkerParameters
import com.facebook.npe.tuned.main.future.repository.ListDetailsWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ListDetailsWorkerFactory : (Scope, DefinitionParameters) -> ListDetailsWorker {
  /**
   * Each call constructs a new worker instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ListDetailsWorker =
    ListDetailsWorker(scope.androidApplication(), scope.get<WorkerParameters>())
}
