/*
 * Koin definition function that assembles a FetchNortaTecWorker from three scope lookups: the
 * Android application, the WorkerParameters and the NortaTecRepository.
 */
package app.nortatec.di

import androidx.work.WorkerParameters
import app.nortatec.repository.NortaTecRepository
import com.facebook.npe.tuned.main.future.repository.FetchNortaTecWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FetchNortaTecWorkerFactory : (Scope, DefinitionParameters) -> FetchNortaTecWorker {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FetchNortaTecWorker {
    val application = scope.androidApplication()
    val workerParameters = scope.get<WorkerParameters>()
    // The argument order differs from the other worker factories here: the repository comes first,
    // then the application, then the parameters.
    return FetchNortaTecWorker(
      scope.get<NortaTecRepository>(),
      application,
      workerParameters
    )
  }
}
