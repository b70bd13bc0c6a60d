/*
 * Builds the Koin module from DraroTraModuleProvider once, on the first read of value.
 */
package app.di

import org.koin.core.module.Module

object AuxiliaryModuleHolder {
    val instance: Lazy<Module> = lazy(DraroTraModuleProvider())
}
