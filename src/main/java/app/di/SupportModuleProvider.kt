package app.di

import app.dialog.DeleteDocumentDialog
import app.dialog.DeletePagesDialog
import app.filter.FilterViewModel
import app.folder.ComparatorFactory
import com.obrinex.ez.scanner.screens.filter.FilterActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * FilterActivity's view model, and its delete dialogs in its scope (they are built on the screen
 * itself, which only its scope holds; the root definitions' factories are reused).
 */
class SupportModuleProvider : () -> Module {
    override fun invoke() = module {
        viewModel { FilterViewModel(get(), get(), get()) }
        scope<FilterActivity> {
            factory { ComparatorFactory(1).invoke(this, it) as DeletePagesDialog }
            factory { ActivityFactoryB(0).invoke(this, it) as DeleteDocumentDialog }
        }
    }
}
