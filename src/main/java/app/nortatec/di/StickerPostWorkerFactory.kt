package app.nortatec.di

import androidx.work.WorkerParameters
import com.facebook.npe.tuned.upload.work.worker.StickerPostWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition function that builds a StickerPostWorker from the scope's Android application
 * and the WorkerParameters resolved from the same scope.
 */
object StickerPostWorkerFactory : (Scope, DefinitionParameters) -> StickerPostWorker {
  /**
   * Each call constructs a new worker instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): StickerPostWorker =
    StickerPostWorker(scope.androidApplication(), scope.get<WorkerParameters>())
}
