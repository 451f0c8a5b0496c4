/*
 * Exposes the Koin module built by running ModuleDeclaration on it.
 */
package app.nortatec.di

import org.koin.dsl.module

object NortaTecModule {

    val module = module(moduleDeclaration = ModuleDeclaration)
}
