/*
 * Builds the Koin module from MainModuleProvider(0) once, on the first read of value.
 */
package app.di

import org.koin.core.module.Module

object MainModuleHolder {
    val instance: Lazy<Module> = lazy(MainModuleProvider(0))
}
