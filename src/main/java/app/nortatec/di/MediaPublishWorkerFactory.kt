/*
 * Koin definition function that builds a MediaPublishWorker from the scope's Android application
 * and the WorkerParameters resolved from the same scope.
 */
package app.nortatec.di

import androidx.work.WorkerParameters
import com.facebook.npe.tuned.upload.work.worker.MediaPublishWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MediaPublishWorkerFactory : (Scope, DefinitionParameters) -> MediaPublishWorker {
  /**
   * Each call constructs a new worker instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MediaPublishWorker =
    MediaPublishWorker(scope.androidApplication(), scope.get<WorkerParameters>())
}
