/*
 * Koin definition function that creates a LiTr MediaTransformer bound to the Android application
 * context.
 */
package app.nortatec.di

import com.linkedin.android.litr.MediaTransformer
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MediaTransformerFactory : (Scope, DefinitionParameters) -> MediaTransformer {
  /**
   * A fresh transformer is created on each call.
   */
  override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MediaTransformer =
    MediaTransformer(scope.androidApplication())
}
