package app.di;

import app.data.DocumentManager;
import app.data.FolderManager;
import app.data.PageManager;
import app.data.PdfManager;
import app.folder.MainPresenter;
import pdfexport.DocumentDataRepo;

/**
 * Builds MainPresenter from five managers and repositories looked up in scope.
 */
public final class ViewModelFactory2 implements sj.p_2 {
    @Override
    public final Object j(Object receiver, Object parameters) {
        fm.b_2 scope = (fm.b_2) receiver;
        cm.a_2 params = (cm.a_2) parameters;
        tj.k_2.e(scope, "$this$viewModel");
        tj.k_2.e(params, "it");
        FolderManager folderManager = (FolderManager) scope.a(tj.v_2.a(FolderManager.class), null);
        DocumentManager documentManager = (DocumentManager) scope.a(tj.v_2.a(DocumentManager.class), null);
        PageManager pageManager = (PageManager) scope.a(tj.v_2.a(PageManager.class), null);
        PdfManager pdfManager = (PdfManager) scope.a(tj.v_2.a(PdfManager.class), null);
        DocumentDataRepo documentDataRepo = (DocumentDataRepo) scope.a(tj.v_2.a(DocumentDataRepo.class), null);
        // The arguments follow MainPresenter's constructor, not the lookup order above. The
        // repository comes first, then documents, folders, pages and PDFs.
        return new MainPresenter(documentDataRepo, documentManager, folderManager, pageManager, pdfManager);
    }
}
