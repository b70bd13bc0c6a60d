/*
 * Each call builds a new Koin module that declares AddSignatureViewModel through Koin's viewModel
 * definition, with no injected dependencies.
 */
package app.di

import app.signature.AddSignatureViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The signature screen's view model.
 */
class AddonModuleProvider : () -> Module {
    override fun invoke() = module {
        viewModel { AddSignatureViewModel() }
    }
}
