/*
 * Koin definition function that builds a UserDetailWorker from the scope's Android application and
 * the WorkerParameters resolved from the same scope.
 */
package app.nortatec.di

import androidx.work.WorkerParameters
import com.facebook.npe.tuned.userdetails.work.worker.UserDetailWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserDetailWorkerFactory : (Scope, DefinitionParameters) -> UserDetailWorker {
  /**
   * Each call constructs a new worker instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UserDetailWorker =
    UserDetailWorker(scope.androidApplication(), scope.get<WorkerParameters>())
}
