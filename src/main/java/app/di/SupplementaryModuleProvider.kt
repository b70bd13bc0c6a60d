package app.di

import app.ui.ocr.TextRecognitionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import storage.StorageViewModel
import dialog.ExtractDialog
import org.koin.dsl.module

/**
 * The view model TextRecognitionActivity and its TextDetailFragment share, and the screen's storage
 * permission hooks, and its extract dialog (built for the screen handed as parameter).
 */
class SupplementaryModuleProvider : () -> Module {
    override fun invoke() = module {
        viewModel { TextRecognitionViewModel() }
        factory { StorageViewModel() }
        factory { ExtractDialog(get()) }
    }
}
