package app.di

import app.filter.FilterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * FilterActivity's view model.
 */
class SupportModuleProvider : () -> Module {
    override fun invoke() = module {
        viewModel { FilterViewModel(get(), get(), get()) }
    }
}
