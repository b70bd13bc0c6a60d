package app.di;

import app.screens.actions.SignatureDialog;
import analytics.AnalyticsTracker;
import base.FolderManagerFactory;
import com.obrinex.ez.scanner.database.AppDatabase;
import common.DocumentDaoFactory;
import common.TurnOnInternetDialogFactory;
import app.database.dao.DocumentDao;
import app.database.dao.FolderDao;
import app.database.dao.PageDao;
import app.database.dao.PdfDao;
import app.data.DocumentManager;
import app.data.FolderManager;
import app.data.PageManager;
import app.data.PdfManager;
import app.dialog.BackAskDialog;
import app.dialog.CloudBackupDialog;
import app.dialog.DeleteConfirmDialog;
import app.dialog.DeleteDocumentDialog;
import app.dialog.DeletePagesDialog;
import app.dialog.InfoDialog;
import app.dialog.InsetDialog;
import app.dialog.NewFolderDialog;
import app.dialog.OcrOptionsDialog;
import app.dialog.PermissionDialog;
import app.dialog.RequireNetWorkDialog;
import app.dialog.StartPromptDialog;
import app.dialog.StoragePermissionDialog;
import app.dialog.StoragePermissionDialog2;
import drive.DriveDao;
import filter.PageSizeDialog;
import filter.ProcessDialog;
import app.folder.ComparatorFactory;
import app.base2.InsetsListener;
import app.movefolder.MoveDialog;
import app.dialog.options.FilesOptionSheet;
import app.dialog.options.MainOptionSheet;
import pdfexport.DocumentDataRepo;
import sharedialog.ShareDialog;
import sharedialog.TurnOnInternetDialog;
import text.TextDialog;

/**
 * Every registration uses rootScope and keys its bean by the class passed beside the definition.
 * The factories below cast lookups by class to that class, so a definition must build an instance
 * of its key.
 */
public final class ScannerModule implements sj.l_2 {
    // Registers the database and DAOs as singletons and the managers and dialogs as factories.
    @Override
    public final Object h(Object receiver) {
        bm.a_2 module = (bm.a_2) receiver;
        tj.k_2.e(module, "$this$module");
        AppDatabaseDefinition appDatabaseDefinition = new AppDatabaseDefinition();
        tj.d_2 appDatabaseClass = tj.v_2.a(AppDatabase.class);
        dm.b_2 rootScope = em.b_2.e;
        yl.c_2 singleton = yl.c_2.Singleton;
        yl.a_2 appDatabaseBean = new yl.a_2<>(rootScope, appDatabaseClass, appDatabaseDefinition, singleton);
        // Beans made with singleton go into zl.e_2, and beans made with factory go into zl.a_2.
        // Keep that pairing when adding a bean.
        module.a(new zl.e_2<>(appDatabaseBean));
        // A definition's constructor number selects what it builds, so one class can back several
        // keys. The number, not the class name, decides what this key yields.
        PageDaoDefinition pageDaoDefinition = new PageDaoDefinition(0);
        tj.d_2 pageDaoClass = tj.v_2.a(PageDao.class);
        yl.a_2 pageDaoBean = new yl.a_2<>(rootScope, pageDaoClass, pageDaoDefinition, singleton);
        module.a(new zl.e_2<>(pageDaoBean));
        DocumentDaoFactory documentDaoFactory = new DocumentDaoFactory(1);
        tj.d_2 documentDaoClass = tj.v_2.a(DocumentDao.class);
        yl.a_2 documentDaoBean = new yl.a_2<>(rootScope, documentDaoClass, documentDaoFactory, singleton);
        module.a(new zl.e_2<>(documentDaoBean));
        PdfDaoDefinition pdfDaoDefinition = new PdfDaoDefinition();
        tj.d_2 pdfDaoClass = tj.v_2.a(PdfDao.class);
        yl.a_2 pdfDaoBean = new yl.a_2<>(rootScope, pdfDaoClass, pdfDaoDefinition, singleton);
        module.a(new zl.e_2<>(pdfDaoBean));
        FolderDaoDefinition folderDaoDefinition = new FolderDaoDefinition(0);
        tj.d_2 folderDaoClass = tj.v_2.a(FolderDao.class);
        yl.a_2 folderDaoBean = new yl.a_2<>(rootScope, folderDaoClass, folderDaoDefinition, singleton);
        module.a(new zl.e_2<>(folderDaoBean));
        // AnalyticsTracker is registered as a singleton next to the database and DAOs, so all
        // callers share one tracker.
        AnalyticsTrackerDefinition analyticsTrackerDefinition = new AnalyticsTrackerDefinition(0);
        tj.d_2 analyticsTrackerClass = tj.v_2.a(AnalyticsTracker.class);
        yl.a_2 analyticsTrackerBean = new yl.a_2<>(rootScope, analyticsTrackerClass, analyticsTrackerDefinition, singleton);
        module.a(new zl.e_2<>(analyticsTrackerBean));
        FolderManagerFactory folderManagerFactory = new FolderManagerFactory(1);
        tj.d_2 folderManagerClass = tj.v_2.a(FolderManager.class);
        // From here on every registration passes factory and zl.a_2. Each lookup builds a fresh
        // object, and none is shared between callers.
        yl.c_2 factory = yl.c_2.Factory;
        yl.a_2 folderManagerBean = new yl.a_2<>(rootScope, folderManagerClass, folderManagerFactory, factory);
        module.a(new zl.a_2<>(folderManagerBean));
        PageManagerDefinition pageManagerDefinition = new PageManagerDefinition(0);
        tj.d_2 pageManagerClass = tj.v_2.a(PageManager.class);
        yl.a_2 pageManagerBean = new yl.a_2<>(rootScope, pageManagerClass, pageManagerDefinition, factory);
        module.a(new zl.a_2<>(pageManagerBean));
        PdfManagerDefinition pdfManagerDefinition = new PdfManagerDefinition();
        tj.d_2 pdfManagerClass = tj.v_2.a(PdfManager.class);
        yl.a_2 pdfManagerBean = new yl.a_2<>(rootScope, pdfManagerClass, pdfManagerDefinition, factory);
        module.a(new zl.a_2<>(pdfManagerBean));
        DocumentManagerDefinition documentManagerDefinition = new DocumentManagerDefinition(0);
        tj.d_2 documentManagerClass = tj.v_2.a(DocumentManager.class);
        yl.a_2 documentManagerBean = new yl.a_2<>(rootScope, documentManagerClass, documentManagerDefinition, factory);
        module.a(new zl.a_2<>(documentManagerBean));
        // DriveDao is built with factory, unlike the DAOs above, so each lookup gets a new
        // DriveDao rather than a shared one.
        DriveDaoDefinition driveDaoDefinition = new DriveDaoDefinition();
        tj.d_2 driveDaoClass = tj.v_2.a(DriveDao.class);
        yl.a_2 driveDaoBean = new yl.a_2<>(rootScope, driveDaoClass, driveDaoDefinition, factory);
        module.a(new zl.a_2<>(driveDaoBean));
        DocumentDataRepoDefinition documentDataRepoDefinition = new DocumentDataRepoDefinition(0);
        tj.d_2 documentDataRepoClass = tj.v_2.a(DocumentDataRepo.class);
        yl.a_2 documentDataRepoBean = new yl.a_2<>(rootScope, documentDataRepoClass, documentDataRepoDefinition, factory);
        module.a(new zl.a_2<>(documentDataRepoBean));
        // MoveDialog is keyed to MoveDialogDefinition(1). ActivityFactory's nonzero branch can
        // also build a MoveDialog, but it is not the one registered here.
        MoveDialogDefinition moveDialogDefinition = new MoveDialogDefinition(1);
        tj.d_2 moveDialogClass = tj.v_2.a(MoveDialog.class);
        yl.a_2 moveDialogBean = new yl.a_2<>(rootScope, moveDialogClass, moveDialogDefinition, factory);
        module.a(new zl.a_2<>(moveDialogBean));
        // InsetsListener with variant 2 is the definition for DeleteDocumentDialog. The number
        // picks its branch and must yield a DeleteDocumentDialog for this key.
        InsetsListener insetsListener = new InsetsListener(2);
        tj.d_2 deleteDocumentDialogClass = tj.v_2.a(DeleteDocumentDialog.class);
        yl.a_2 deleteDocumentDialogBean = new yl.a_2<>(rootScope, deleteDocumentDialogClass, insetsListener, factory);
        module.a(new zl.a_2<>(deleteDocumentDialogBean));
        StoragePermissionDialogDefinition storagePermissionDialogDefinition = new StoragePermissionDialogDefinition(0);
        tj.d_2 storagePermissionDialogClass = tj.v_2.a(StoragePermissionDialog.class);
        yl.a_2 storagePermissionDialogBean = new yl.a_2<>(rootScope, storagePermissionDialogClass, storagePermissionDialogDefinition, factory);
        module.a(new zl.a_2<>(storagePermissionDialogBean));
        BackAskDialogDefinition backAskDialogDefinition = new BackAskDialogDefinition(0);
        tj.d_2 backAskDialogClass = tj.v_2.a(BackAskDialog.class);
        yl.a_2 backAskDialogBean = new yl.a_2<>(rootScope, backAskDialogClass, backAskDialogDefinition, factory);
        module.a(new zl.a_2<>(backAskDialogBean));
        CloudBackupDialogDefinition cloudBackupDialogDefinition = new CloudBackupDialogDefinition(1);
        tj.d_2 cloudBackupDialogClass = tj.v_2.a(CloudBackupDialog.class);
        yl.a_2 cloudBackupDialogBean = new yl.a_2<>(rootScope, cloudBackupDialogClass, cloudBackupDialogDefinition, factory);
        module.a(new zl.a_2<>(cloudBackupDialogBean));
        // ComparatorFactory variant 1 backs DeletePagesDialog. As above, the variant, not the
        // class name, decides what this key builds.
        ComparatorFactory comparatorFactory = new ComparatorFactory(1);
        tj.d_2 deletePagesDialogClass = tj.v_2.a(DeletePagesDialog.class);
        yl.a_2 deletePagesDialogBean = new yl.a_2<>(rootScope, deletePagesDialogClass, comparatorFactory, factory);
        module.a(new zl.a_2<>(deletePagesDialogBean));
        OcrOptionsDialogDefinition ocrOptionsDialogDefinition = new OcrOptionsDialogDefinition(0);
        tj.d_2 ocrOptionsDialogClass = tj.v_2.a(OcrOptionsDialog.class);
        yl.a_2 ocrOptionsDialogBean = new yl.a_2<>(rootScope, ocrOptionsDialogClass, ocrOptionsDialogDefinition, factory);
        module.a(new zl.a_2<>(ocrOptionsDialogBean));
        RequireNetWorkDialogDefinition requireNetWorkDialogDefinition = new RequireNetWorkDialogDefinition(0);
        tj.d_2 requireNetWorkDialogClass = tj.v_2.a(RequireNetWorkDialog.class);
        yl.a_2 requireNetWorkDialogBean = new yl.a_2<>(rootScope, requireNetWorkDialogClass, requireNetWorkDialogDefinition, factory);
        module.a(new zl.a_2<>(requireNetWorkDialogBean));
        StoragePermissionDialog2Definition storagePermissionDialog2Definition = new StoragePermissionDialog2Definition(0);
        tj.d_2 storagePermissionDialog2Class = tj.v_2.a(StoragePermissionDialog2.class);
        yl.a_2 storagePermissionDialog2Bean = new yl.a_2<>(rootScope, storagePermissionDialog2Class, storagePermissionDialog2Definition, factory);
        module.a(new zl.a_2<>(storagePermissionDialog2Bean));
        PermissionDialogDefinition permissionDialogDefinition = new PermissionDialogDefinition(0);
        tj.d_2 permissionDialogClass = tj.v_2.a(PermissionDialog.class);
        yl.a_2 permissionDialogBean = new yl.a_2<>(rootScope, permissionDialogClass, permissionDialogDefinition, factory);
        module.a(new zl.a_2<>(permissionDialogBean));
        InsetDialogDefinition insetDialogDefinition = new InsetDialogDefinition(0);
        tj.d_2 insetDialogClass = tj.v_2.a(InsetDialog.class);
        yl.a_2 insetDialogBean = new yl.a_2<>(rootScope, insetDialogClass, insetDialogDefinition, factory);
        module.a(new zl.a_2<>(insetDialogBean));
        StartPromptDialogDefinition startPromptDialogDefinition = new StartPromptDialogDefinition();
        tj.d_2 startPromptDialogClass = tj.v_2.a(StartPromptDialog.class);
        yl.a_2 startPromptDialogBean = new yl.a_2<>(rootScope, startPromptDialogClass, startPromptDialogDefinition, factory);
        module.a(new zl.a_2<>(startPromptDialogBean));
        MainOptionSheetDefinition mainOptionSheetDefinition = new MainOptionSheetDefinition(0);
        tj.d_2 mainOptionSheetClass = tj.v_2.a(MainOptionSheet.class);
        yl.a_2 mainOptionSheetBean = new yl.a_2<>(rootScope, mainOptionSheetClass, mainOptionSheetDefinition, factory);
        module.a(new zl.a_2<>(mainOptionSheetBean));
        FilesOptionSheetDefinition filesOptionSheetDefinition = new FilesOptionSheetDefinition();
        tj.d_2 filesOptionSheetClass = tj.v_2.a(FilesOptionSheet.class);
        yl.a_2 filesOptionSheetBean = new yl.a_2<>(rootScope, filesOptionSheetClass, filesOptionSheetDefinition, factory);
        module.a(new zl.a_2<>(filesOptionSheetBean));
        // ActivityFactory variant 0 builds an InfoDialog from the scope's AppCompatActivity, which
        // matches this key. Any other value would put a MoveDialog under it.
        ActivityFactory activityFactory = new ActivityFactory(0);
        tj.d_2 infoDialogClass = tj.v_2.a(InfoDialog.class);
        yl.a_2 infoDialogBean = new yl.a_2<>(rootScope, infoDialogClass, activityFactory, factory);
        module.a(new zl.a_2<>(infoDialogBean));
        // DocumentFactory variant 0 builds a DeleteConfirmDialog with count preset to 1.
        DocumentFactory documentFactory = new DocumentFactory(0);
        tj.d_2 deleteConfirmDialogClass = tj.v_2.a(DeleteConfirmDialog.class);
        yl.a_2 deleteConfirmDialogBean = new yl.a_2<>(rootScope, deleteConfirmDialogClass, documentFactory, factory);
        module.a(new zl.a_2<>(deleteConfirmDialogBean));
        // ToolFactory variant 0 builds a ShareDialog. A nonzero value would yield a
        // MainOptionSheet and break lookups by ShareDialog.
        ToolFactory toolFactory = new ToolFactory(0);
        tj.d_2 shareDialogClass = tj.v_2.a(ShareDialog.class);
        yl.a_2 shareDialogBean = new yl.a_2<>(rootScope, shareDialogClass, toolFactory, factory);
        module.a(new zl.a_2<>(shareDialogBean));
        TurnOnInternetDialogFactory turnOnInternetDialogFactory = new TurnOnInternetDialogFactory(1);
        tj.d_2 turnOnInternetDialogClass = tj.v_2.a(TurnOnInternetDialog.class);
        yl.a_2 turnOnInternetDialogBean = new yl.a_2<>(rootScope, turnOnInternetDialogClass, turnOnInternetDialogFactory, factory);
        module.a(new zl.a_2<>(turnOnInternetDialogBean));
        // ActionFactory variant 0 builds a TextDialog. Any other value builds a ShareDialog
        // instead.
        ActionFactory actionFactory = new ActionFactory(0);
        tj.d_2 textDialogClass = tj.v_2.a(TextDialog.class);
        yl.a_2 textDialogBean = new yl.a_2<>(rootScope, textDialogClass, actionFactory, factory);
        module.a(new zl.a_2<>(textDialogBean));
        // OptionFactory variant 0 builds a PageSizeDialog. Any other value builds a
        // PermissionDialog, which has its own definition above.
        OptionFactory optionFactory = new OptionFactory(0);
        tj.d_2 pageSizeDialogClass = tj.v_2.a(PageSizeDialog.class);
        yl.a_2 pageSizeDialogBean = new yl.a_2<>(rootScope, pageSizeDialogClass, optionFactory, factory);
        module.a(new zl.a_2<>(pageSizeDialogBean));
        ProcessDialogDefinition processDialogDefinition = new ProcessDialogDefinition();
        tj.d_2 processDialogClass = tj.v_2.a(ProcessDialog.class);
        yl.a_2 processDialogBean = new yl.a_2<>(rootScope, processDialogClass, processDialogDefinition, factory);
        module.a(new zl.a_2<>(processDialogBean));
        // Variant 0 is used for SignatureDialog here, while SecondaryModule reuses the same class
        // with variant 1 for SettingViewModel.
        SignatureDialogDefinition signatureDialogDefinition = new SignatureDialogDefinition(0);
        tj.d_2 signatureDialogClass = tj.v_2.a(SignatureDialog.class);
        yl.a_2 signatureDialogBean = new yl.a_2<>(rootScope, signatureDialogClass, signatureDialogDefinition, factory);
        module.a(new zl.a_2<>(signatureDialogBean));
        // NewFolderDialogDefinition(0) backs NewFolderDialog here, and
        // NewFolderDialogDefinition(1) backs DocumentScanViewModel in SecondaryModule.
        NewFolderDialogDefinition newFolderDialogDefinition = new NewFolderDialogDefinition(0);
        tj.d_2 newFolderDialogClass = tj.v_2.a(NewFolderDialog.class);
        yl.a_2 newFolderDialogBean = new yl.a_2<>(rootScope, newFolderDialogClass, newFolderDialogDefinition, factory);
        module.a(new zl.a_2<>(newFolderDialogBean));
        return fj.n_2.a;
    }
}
