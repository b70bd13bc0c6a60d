package app.di

import app.ui.ocr.TextRecognitionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view model TextRecognitionActivity and its TextDetailFragment share.
 */
class SupplementaryModuleProvider : () -> Module {
    override fun invoke() = module {
        viewModel { TextRecognitionViewModel() }
    }
}
