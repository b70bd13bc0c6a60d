/*
 * Builds a separate Koin module from MainModuleProvider(1) once, on the first read of value.
 */
package app.di

import org.koin.core.module.Module

object MainModuleVariantHolder {
    val instance: Lazy<Module> = lazy(MainModuleProvider(1))
}
