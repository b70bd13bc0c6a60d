package app.di

import app.result.ResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * ResultActivity's view model, built by ViewModelFactory's nonzero branch.
 */
class ExtraModuleProvider : () -> Module {
    override fun invoke() = module {
        viewModel { ViewModelFactory(1).invoke(this, it) as ResultViewModel }
    }
}
