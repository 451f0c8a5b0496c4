/*
 * Koin definition function that builds the Room NortaTecDatabase in memory, with the Android
 * application as its context.
 */
package app.nortatec.di

import androidx.room.Room
import com.facebook.npe.tuned.persistence.NortaTecDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NortaTecDatabaseFactory : (Scope, DefinitionParameters) -> NortaTecDatabase {
  // In-memory database; schema changes drop the data instead of migrating it
  override fun invoke(scope: Scope, parameters: DefinitionParameters): NortaTecDatabase = Room.inMemoryDatabaseBuilder(
    scope.androidApplication(),
    NortaTecDatabase::class.java
  ).run {
    fallbackToDestructiveMigration()
    // Each call yields a separate in-memory database, so code that must share data has to resolve
    // the same instance.
    build()
  }
}
