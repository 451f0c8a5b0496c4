package app.nortatec.di

import androidx.work.WorkManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

object WorkManagerFactory : (Scope, u0.b.c.j.a) -> WorkManager {
  /**
   * Returns the process-wide WorkManager instance for the application context.
   */
  override fun invoke(p1: Scope, p2: u0.b.c.j.a): WorkManager =
    WorkManager.getInstance(p1.androidApplication())
}
