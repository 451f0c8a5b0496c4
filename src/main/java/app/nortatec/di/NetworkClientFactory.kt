package app.nortatec.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

object NetworkClientFactory : (Scope, u0.b.c.j.a) -> g.g.a.a.b {
  /**
   * Builds a new instance on each call from the application context.
   */
  override fun invoke(scope: Scope, parametersHolder: u0.b.c.j.a): g.g.a.a.b =
    g.g.a.a.b(scope.androidApplication())
}
