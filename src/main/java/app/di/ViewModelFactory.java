package app.di;

import app.data.DocumentManager;
import app.data.FolderManager;
import app.data.PageManager;
import app.data.PdfManager;
import app.result.ResultViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import pdfexport.DocumentDataRepo;

/**
 * Mode 0 builds DocumentDataRepo from four managers. Any other value builds ResultViewModel, which
 * itself needs a DocumentDataRepo.
 */
public final class ViewModelFactory implements Function2 {
    public final int mode;

    public ViewModelFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        int i = this.mode;
        fm.b_2 scope = (fm.b_2) receiver;
        cm.a_2 definitionParams = (cm.a_2) params;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // Arguments go in DocumentManager, FolderManager, PageManager, PdfManager order to
                // match the constructor, and all four lookups must succeed.
                return new DocumentDataRepo(
                        (DocumentManager) scope.a(Reflection.getOrCreateKotlinClass(DocumentManager.class), null), 
                        (FolderManager) scope.a(Reflection.getOrCreateKotlinClass(FolderManager.class), null), 
                        (PageManager) scope.a(Reflection.getOrCreateKotlinClass(PageManager.class), null), 
                        (PdfManager) scope.a(Reflection.getOrCreateKotlinClass(PdfManager.class), null)
                );
            default:
                // The "$this$viewModel" label differs from case 0 only in the error message text.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // The lookups run in this order, which is not the constructor order.
                DocumentManager documentManager = (DocumentManager) scope.a(Reflection.getOrCreateKotlinClass(DocumentManager.class), null);
                DocumentDataRepo documentDataRepo = (DocumentDataRepo) scope.a(Reflection.getOrCreateKotlinClass(DocumentDataRepo.class), null);
                PageManager pageManager = (PageManager) scope.a(Reflection.getOrCreateKotlinClass(PageManager.class), null);
                FolderManager folderManager = (FolderManager) scope.a(Reflection.getOrCreateKotlinClass(FolderManager.class), null);
                PdfManager pdfManager = (PdfManager) scope.a(Reflection.getOrCreateKotlinClass(PdfManager.class), null);
                // ResultViewModel takes the repo first, then DocumentManager, FolderManager,
                // PageManager, PdfManager.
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
