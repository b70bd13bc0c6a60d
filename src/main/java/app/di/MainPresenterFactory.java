/*
 * A Koin view-model definition that turns a scope into a MainPresenter. The receiver and params
 * are cast, then checked non-null, and the params holder is not read after that. Five dependencies
 * are then resolved from the scope by class, each with no qualifier and no parameters. A lookup
 * that cannot be resolved stops the later ones, so no presenter is built.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.data.DocumentManager;
import app.data.FolderManager;
import app.data.PageManager;
import app.data.PdfManager;
import app.folder.MainPresenter;
import pdfexport.DocumentDataRepo;

/**
 * Builds MainPresenter from five managers and repositories looked up in scope.
 */
public final class MainPresenterFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        // The label strings only name the argument in the exception thrown on null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each cast throws ClassCastException if the scope returns an object of another type.
        FolderManager folderManager = (FolderManager) scope.get(Reflection.getOrCreateKotlinClass(FolderManager.class), null, null);
        DocumentManager documentManager = (DocumentManager) scope.get(Reflection.getOrCreateKotlinClass(DocumentManager.class), null, null);
        PageManager pageManager = (PageManager) scope.get(Reflection.getOrCreateKotlinClass(PageManager.class), null, null);
        PdfManager pdfManager = (PdfManager) scope.get(Reflection.getOrCreateKotlinClass(PdfManager.class), null, null);
        DocumentDataRepo documentDataRepo = (DocumentDataRepo) scope.get(Reflection.getOrCreateKotlinClass(DocumentDataRepo.class), null, null);
        // The arguments follow MainPresenter's constructor, not the lookup order above. The
        // repository comes first, then documents, folders, pages and PDFs.
        return new MainPresenter(documentDataRepo, documentManager, folderManager, pageManager, pdfManager);
    }
}
