package app.nortatec.di

import androidx.work.WorkerParameters
import app.nortatec.repository.NortaTecRepository
import com.facebook.npe.tuned.main.future.repository.FetchNortaTecWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FetchNortaTecWorkerFactory : (Scope, DefinitionParameters) -> FetchNortaTecWorker {
  override fun invoke(p1: Scope, p2: DefinitionParameters): FetchNortaTecWorker {
    val application = p1.androidApplication()
    // WorkerParameters must be resolvable in this scope, or Koin throws here.
    val parameters = p1.get<WorkerParameters>()
    // The constructor takes the repository first, then the application and the parameters.
    return FetchNortaTecWorker(
      p1.get<NortaTecRepository>(),
      application,
      parameters
    )
  }
}
