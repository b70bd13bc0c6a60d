/*
 * Gathers the Koin modules into one list when the object is first used, forcing each holder's lazy
 * value in the order listed. Camera2ModuleProvider has no holder and is invoked directly.
 */
package app.di

import org.koin.core.module.Module

object ModuleRegistry {

    val modules: ArrayList<Module> = arrayListOf(
        MainModuleHolder.instance.value,
        StartModuleHolder.instance.value,
        OcrModuleHolder.instance.value,
        ExtraModuleHolder.instance.value,
        AuxiliaryModuleHolder.instance.value,
        SupportModuleHolder.instance.value,
        MainModuleVariantHolder.instance.value,
        AddonModuleHolder.instance.value,
        SecondaryModuleHolder.instance.value,
        CoreModuleHolder.instance.value,
        Camera2ModuleProvider().invoke(),
        SupplementaryModuleHolder.instance.value
    )
}
