package app.nortatec.di

import androidx.work.WorkerParameters
import com.facebook.npe.tuned.upload.work.worker.StickerPostWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

object StickerPostWorkerFactory : (Scope, u0.b.c.j.a) -> StickerPostWorker {
  /**
   * Needs WorkerParameters in the scope; a new worker is built on each call.
   */
  override fun invoke(p1: Scope, p2: u0.b.c.j.a): StickerPostWorker =
    StickerPostWorker(p1.androidApplication(), p1.get<WorkerParameters>())
}
