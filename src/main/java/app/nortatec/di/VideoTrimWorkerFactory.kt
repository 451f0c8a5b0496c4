/*
 * Koin definition function that builds a VideoTrimWorker from the scope's Android application and
 * the WorkerParameters resolved from the same scope.
 */
package app.nortatec.di

import androidx.work.WorkerParameters
import com.facebook.npe.tuned.videotrim.VideoTrimWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VideoTrimWorkerFactory : (Scope, DefinitionParameters) -> VideoTrimWorker {
  /**
   * Each call constructs a new worker instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoTrimWorker =
    VideoTrimWorker(scope.androidApplication(), scope.get<WorkerParameters>())
}
