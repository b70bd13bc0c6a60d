/*
 * Koin definition builder for the result screen's data. Mode 0 assembles a DocumentDataRepo from
 * four managers, and any other mode builds a ResultViewModel. Both branches resolve every
 * dependency from the receiving Scope and create a new object per call, and neither reads the
 * ParametersHolder. The view-model branch does not build its DocumentDataRepo itself but asks the
 * scope for one.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.data.DocumentManager;
import app.data.FolderManager;
import app.data.PageManager;
import app.data.PdfManager;
import app.result.ResultViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import pdfexport.DocumentDataRepo;

public final class ViewModelFactory implements Function2 {
    public final int mode;

    public ViewModelFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        int i = this.mode;
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParams = (ParametersHolder) params;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // Arguments are evaluated left to right, so the managers are resolved in the order
                // document, folder, page, pdf.
                return new DocumentDataRepo(
                        (DocumentManager) scope.get(Reflection.getOrCreateKotlinClass(DocumentManager.class), null, null), 
                        (FolderManager) scope.get(Reflection.getOrCreateKotlinClass(FolderManager.class), null, null), 
                        (PageManager) scope.get(Reflection.getOrCreateKotlinClass(PageManager.class), null, null), 
                        (PdfManager) scope.get(Reflection.getOrCreateKotlinClass(PdfManager.class), null, null)
                );
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // The resolution order here (document, repo, page, folder, pdf) differs from the
                // constructor order below. The constructor takes the repo first, then document,
                // folder, page and pdf.
                DocumentManager documentManager = (DocumentManager) scope.get(Reflection.getOrCreateKotlinClass(DocumentManager.class), null, null);
                // Fetched from the scope, so if the scope holds no DocumentDataRepo definition,
                // the view model cannot be built.
                DocumentDataRepo documentDataRepo = (DocumentDataRepo) scope.get(Reflection.getOrCreateKotlinClass(DocumentDataRepo.class), null, null);
                PageManager pageManager = (PageManager) scope.get(Reflection.getOrCreateKotlinClass(PageManager.class), null, null);
                FolderManager folderManager = (FolderManager) scope.get(Reflection.getOrCreateKotlinClass(FolderManager.class), null, null);
                PdfManager pdfManager = (PdfManager) scope.get(Reflection.getOrCreateKotlinClass(PdfManager.class), null, null);
                return new ResultViewModel(
                        documentDataRepo, 
                        documentManager, 
                        folderManager, 
                        pageManager, 
                        pdfManager
                );
        }

    }
}
