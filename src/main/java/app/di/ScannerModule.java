/*
 * Koin module body that fills the Module it is invoked on with root-scope definitions. These are
 * an AppDatabase singleton, DAO singletons taken from it, an AnalyticsTracker singleton, and
 * factory bindings for the data managers, the document repository and many dialogs and option
 * sheets. Each binding pairs a KClass key with a definition, which is either a lambda or one of
 * the small variant classes such as ActivityFactory, whose int picks the object built. Nothing is
 * constructed here. Koin runs each definition only when its type is requested and resolves that
 * definition's dependencies from the requesting scope at that moment.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import app.screens.actions.SignatureDialog;
import analytics.AnalyticsTracker;
import com.obrinex.ez.scanner.database.AppDatabase;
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
import app.dialog.CloudBackupInflaterKt;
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
import filter.PageSizeDialog;
import filter.ProcessDialog;
import app.folder.ComparatorFactory;
import app.movefolder.MoveDialog;
import app.dialog.options.FilesOptionSheet;
import app.dialog.options.MainOptionSheet;
import pdfexport.DocumentDataRepo;
import sharedialog.ShareDialog;
import com.obrinex.ez.scanner.screens.document.preview.dialogs.TurnOnInternetDialog;
import app.savesuccess.TextDialog;

/**
 * Used as the lambda of Koin's module builder: invoke receives the new Module as its receiver and
 * adds bindings to it in place.
 */
public final class ScannerModule implements Function1 {
    // Registers the database and DAOs as singletons and the managers and dialogs as factories.
    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a Module; any other object fails this cast before anything is
        // registered.
        Module module = (Module) receiver;
        // A null receiver throws here, also before any binding is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The database is resolved through androidContext, so the Koin application must have been
        // given an Android Context, or the lookup throws. Because this is a singleton, getDatabase
        // runs once, on the first request.
        Function2<Scope, ParametersHolder, AppDatabase> appDatabaseDefinition = (scope, params) -> AppDatabase.Companion.getDatabase(ModuleExtKt.androidContext(scope), false);
        // getOrCreateKotlinClass wraps the Java class in the KClass that Koin keys its index on,
        // and every lookup repeats the same call, so registrations and requests use matching keys.
        KClass appDatabaseClass = Reflection.getOrCreateKotlinClass(AppDatabase.class);
        // Every definition below uses this root scope qualifier and a null name qualifier, so each
        // type has a single unnamed binding, which scope.get(type, null, null) finds.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        // The empty list means no secondary types: the bean is indexed only under AppDatabase
        // itself, so a request for a supertype or an interface does not find it.
        BeanDefinition appDatabaseBean = new BeanDefinition<>(rootScope, appDatabaseClass, null, appDatabaseDefinition, singleton, CollectionsKt.emptyList());
        // Beans made with singleton go into SingleInstanceFactory, and beans made with factory go
        // into FactoryInstanceFactory. Keep that pairing when adding a bean.
        module.indexPrimaryType(new SingleInstanceFactory<>(appDatabaseBean));
        // A definition class stands where a lambda could go; Koin calls its invoke with the scope
        // and parameters exactly as it calls the lambdas.
        DaoFactory pageDaoDefinition = new DaoFactory(0);
        KClass pageDaoClass = Reflection.getOrCreateKotlinClass(PageDao.class);
        BeanDefinition pageDaoBean = new BeanDefinition<>(rootScope, pageDaoClass, null, pageDaoDefinition, singleton, CollectionsKt.emptyList());
        // A singleton bean is created on its first lookup and then reused, so every later PageDao
        // request gets that first instance.
        module.indexPrimaryType(new SingleInstanceFactory<>(pageDaoBean));
        // The AppDatabase lookup runs when the DAO is first requested, not now, so the order of
        // registrations in this method does not matter; the database only has to be registered by
        // the time of that request.
        Function2<Scope, ParametersHolder, DocumentDao> documentDaoFactory = (scope, params) -> ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).documentDao();
        KClass documentDaoClass = Reflection.getOrCreateKotlinClass(DocumentDao.class);
        BeanDefinition documentDaoBean = new BeanDefinition<>(rootScope, documentDaoClass, null, documentDaoFactory, singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory<>(documentDaoBean));
        Function2<Scope, ParametersHolder, PdfDao> pdfDaoDefinition = (scope, params) -> ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).driveDao();
        KClass pdfDaoClass = Reflection.getOrCreateKotlinClass(PdfDao.class);
        BeanDefinition pdfDaoBean = new BeanDefinition<>(rootScope, pdfDaoClass, null, pdfDaoDefinition, singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory<>(pdfDaoBean));
        Function2<Scope, ParametersHolder, FolderDao> folderDaoDefinition = (scope, params) -> ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).pageDao();
        KClass folderDaoClass = Reflection.getOrCreateKotlinClass(FolderDao.class);
        BeanDefinition folderDaoBean = new BeanDefinition<>(rootScope, folderDaoClass, null, folderDaoDefinition, singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory<>(folderDaoBean));
        // AnalyticsTracker also depends on androidContext and, as a singleton, is built once and
        // then shared by every caller of the container.
        Function2<Scope, ParametersHolder, AnalyticsTracker> analyticsTrackerDefinition = (scope, params) -> new AnalyticsTracker(ModuleExtKt.androidContext(scope));
        KClass analyticsTrackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
        BeanDefinition analyticsTrackerBean = new BeanDefinition<>(rootScope, analyticsTrackerClass, null, analyticsTrackerDefinition, singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory<>(analyticsTrackerBean));
        // FolderDao is a singleton, so every FolderManager built by this factory wraps the same
        // DAO even though the managers themselves are distinct.
        Function2<Scope, ParametersHolder, FolderManager> folderManagerFactory = (scope, params) -> new FolderManager((FolderDao) scope.get(Reflection.getOrCreateKotlinClass(FolderDao.class), null, null));
        // This KClass is the lookup key: scope.get for the FolderManager class, from definitions
        // such as MoveDialog's or NewFolderDialog's, lands on this binding.
        KClass folderManagerClass = Reflection.getOrCreateKotlinClass(FolderManager.class);
        // From here on every registration passes factory and FactoryInstanceFactory. Each lookup
        // builds a fresh object, and none is shared between callers.
        Kind factory = Kind.Factory;
        BeanDefinition folderManagerBean = new BeanDefinition<>(rootScope, folderManagerClass, null, folderManagerFactory, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(folderManagerBean));
        // PageManager is built around the PageDao singleton, so all PageManagers share that one
        // DAO.
        Function2<Scope, ParametersHolder, PageManager> pageManagerDefinition = (scope, params) -> new PageManager((PageDao) scope.get(Reflection.getOrCreateKotlinClass(PageDao.class), null, null));
        KClass pageManagerClass = Reflection.getOrCreateKotlinClass(PageManager.class);
        BeanDefinition pageManagerBean = new BeanDefinition<>(rootScope, pageManagerClass, null, pageManagerDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(pageManagerBean));
        // PdfManager's definition is built without an int; Koin invokes it again for each
        // PdfManager request.
        PresenterFactory pdfManagerDefinition = new PresenterFactory();
        KClass pdfManagerClass = Reflection.getOrCreateKotlinClass(PdfManager.class);
        BeanDefinition pdfManagerBean = new BeanDefinition<>(rootScope, pdfManagerClass, null, pdfManagerDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(pdfManagerBean));
        // The int given to each variant class picks which branch of its invoke runs, and so which
        // type it returns. It has to match the KClass key on the following lines, or callers that
        // cast the result to that class get the wrong object.
        ActivityFactoryC documentManagerDefinition = new ActivityFactoryC(0);
        KClass documentManagerClass = Reflection.getOrCreateKotlinClass(DocumentManager.class);
        BeanDefinition documentManagerBean = new BeanDefinition<>(rootScope, documentManagerClass, null, documentManagerDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(documentManagerBean));
        // DocumentDataRepo is a factory too, so each consumer, such as MainViewModel, gets its own
        // repository.
        ViewModelFactory documentDataRepoDefinition = new ViewModelFactory(0);
        KClass documentDataRepoClass = Reflection.getOrCreateKotlinClass(DocumentDataRepo.class);
        BeanDefinition documentDataRepoBean = new BeanDefinition<>(rootScope, documentDataRepoClass, null, documentDataRepoDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(documentDataRepoBean));
        // MoveDialog is keyed to ActivityFactory's nonzero branch.
        ActivityFactory moveDialogDefinition = new ActivityFactory(1);
        KClass moveDialogClass = Reflection.getOrCreateKotlinClass(MoveDialog.class);
        BeanDefinition moveDialogBean = new BeanDefinition<>(rootScope, moveDialogClass, null, moveDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(moveDialogBean));
        // ActivityFactoryB with variant 0 is the definition for DeleteDocumentDialog. The number
        // picks its branch and must yield a DeleteDocumentDialog for this key.
        ActivityFactoryB insetsListener = new ActivityFactoryB(0);
        KClass deleteDocumentDialogClass = Reflection.getOrCreateKotlinClass(DeleteDocumentDialog.class);
        BeanDefinition deleteDocumentDialogBean = new BeanDefinition<>(rootScope, deleteDocumentDialogClass, null, insetsListener, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(deleteDocumentDialogBean));
        ActivityFactoryE storagePermissionDialogDefinition = new ActivityFactoryE(0);
        KClass storagePermissionDialogClass = Reflection.getOrCreateKotlinClass(StoragePermissionDialog.class);
        BeanDefinition storagePermissionDialogBean = new BeanDefinition<>(rootScope, storagePermissionDialogClass, null, storagePermissionDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(storagePermissionDialogBean));
        // ActivityFactoryG serves two keys: variant 0 here for BackAskDialog and variant 1 further
        // down for PermissionDialog.
        ActivityFactoryG backAskDialogDefinition = new ActivityFactoryG(0);
        KClass backAskDialogClass = Reflection.getOrCreateKotlinClass(BackAskDialog.class);
        BeanDefinition backAskDialogBean = new BeanDefinition<>(rootScope, backAskDialogClass, null, backAskDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(backAskDialogBean));
        // CloudBackupDialog gets the activity from the requesting scope plus the inflater from
        // getCloudBackupInflater, and both are fetched when the dialog is requested.
        Function2<Scope, ParametersHolder, CloudBackupDialog> cloudBackupDialogDefinition = (scope, params) -> new CloudBackupDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), CloudBackupInflaterKt.getCloudBackupInflater());
        KClass cloudBackupDialogClass = Reflection.getOrCreateKotlinClass(CloudBackupDialog.class);
        BeanDefinition cloudBackupDialogBean = new BeanDefinition<>(rootScope, cloudBackupDialogClass, null, cloudBackupDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(cloudBackupDialogBean));
        // ComparatorFactory comes from the folder package, yet with variant 1 it is the definition
        // bound to DeletePagesDialog; whatever it returns is handed to callers who request that
        // class.
        ComparatorFactory comparatorFactory = new ComparatorFactory(1);
        KClass deletePagesDialogClass = Reflection.getOrCreateKotlinClass(DeletePagesDialog.class);
        BeanDefinition deletePagesDialogBean = new BeanDefinition<>(rootScope, deletePagesDialogClass, null, comparatorFactory, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(deletePagesDialogBean));
        // ActivityFactoryD(0) and ActivityFactoryF(0) take their ints the same way, and only the
        // branch chosen inside each decides what it returns.
        ActivityFactoryD ocrOptionsDialogDefinition = new ActivityFactoryD(0);
        KClass ocrOptionsDialogClass = Reflection.getOrCreateKotlinClass(OcrOptionsDialog.class);
        BeanDefinition ocrOptionsDialogBean = new BeanDefinition<>(rootScope, ocrOptionsDialogClass, null, ocrOptionsDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(ocrOptionsDialogBean));
        ActivityFactoryF requireNetWorkDialogDefinition = new ActivityFactoryF(0);
        KClass requireNetWorkDialogClass = Reflection.getOrCreateKotlinClass(RequireNetWorkDialog.class);
        BeanDefinition requireNetWorkDialogBean = new BeanDefinition<>(rootScope, requireNetWorkDialogClass, null, requireNetWorkDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(requireNetWorkDialogBean));
        CropModuleFactory storagePermissionDialog2Definition = new CropModuleFactory(0);
        KClass storagePermissionDialog2Class = Reflection.getOrCreateKotlinClass(StoragePermissionDialog2.class);
        BeanDefinition storagePermissionDialog2Bean = new BeanDefinition<>(rootScope, storagePermissionDialog2Class, null, storagePermissionDialog2Definition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(storagePermissionDialog2Bean));
        // OptionFactory's default branch also builds a PermissionDialog, but this key is bound to
        // ActivityFactoryG(1).
        ActivityFactoryG permissionDialogDefinition = new ActivityFactoryG(1);
        KClass permissionDialogClass = Reflection.getOrCreateKotlinClass(PermissionDialog.class);
        BeanDefinition permissionDialogBean = new BeanDefinition<>(rootScope, permissionDialogClass, null, permissionDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(permissionDialogBean));
        InsetDialogFactory insetDialogDefinition = new InsetDialogFactory(0);
        KClass insetDialogClass = Reflection.getOrCreateKotlinClass(InsetDialog.class);
        BeanDefinition insetDialogBean = new BeanDefinition<>(rootScope, insetDialogClass, null, insetDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(insetDialogBean));
        StartPromptDialogFactory startPromptDialogDefinition = new StartPromptDialogFactory();
        KClass startPromptDialogClass = Reflection.getOrCreateKotlinClass(StartPromptDialog.class);
        BeanDefinition startPromptDialogBean = new BeanDefinition<>(rootScope, startPromptDialogClass, null, startPromptDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(startPromptDialogBean));
        // ActivityFactoryJ(0) builds MainOptionSheet for this key; ToolFactory's default branch
        // can also build one, with MainOptionBindingInflater.inflater.
        ActivityFactoryJ mainOptionSheetDefinition = new ActivityFactoryJ(0);
        KClass mainOptionSheetClass = Reflection.getOrCreateKotlinClass(MainOptionSheet.class);
        BeanDefinition mainOptionSheetBean = new BeanDefinition<>(rootScope, mainOptionSheetClass, null, mainOptionSheetDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(mainOptionSheetBean));
        // FilesOptionSheetFactory is built without an int, like StartPromptDialogFactory and
        // PresenterFactory.
        FilesOptionSheetFactory filesOptionSheetDefinition = new FilesOptionSheetFactory();
        KClass filesOptionSheetClass = Reflection.getOrCreateKotlinClass(FilesOptionSheet.class);
        BeanDefinition filesOptionSheetBean = new BeanDefinition<>(rootScope, filesOptionSheetClass, null, filesOptionSheetDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(filesOptionSheetBean));
        // ActivityFactory case 0 builds InfoDialog from the scope's activity and
        // getInfoInflater(); its other branch is the MoveDialog binding above.
        ActivityFactory activityFactory = new ActivityFactory(0);
        KClass infoDialogClass = Reflection.getOrCreateKotlinClass(InfoDialog.class);
        BeanDefinition infoDialogBean = new BeanDefinition<>(rootScope, infoDialogClass, null, activityFactory, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(infoDialogBean));
        // DocumentFactory case 0 returns a DeleteConfirmDialog whose count is already set to 1.
        DocumentFactory documentFactory = new DocumentFactory(0);
        KClass deleteConfirmDialogClass = Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class);
        BeanDefinition deleteConfirmDialogBean = new BeanDefinition<>(rootScope, deleteConfirmDialogClass, null, documentFactory, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(deleteConfirmDialogBean));
        // ToolFactory(0) builds ShareDialog; ActionFactory's default branch builds one too, but
        // this key uses ToolFactory.
        ToolFactory toolFactory = new ToolFactory(0);
        KClass shareDialogClass = Reflection.getOrCreateKotlinClass(ShareDialog.class);
        BeanDefinition shareDialogBean = new BeanDefinition<>(rootScope, shareDialogClass, null, toolFactory, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(shareDialogBean));
        // Dialog definitions like this one need an AppCompatActivity that can be reached from the
        // scope they are resolved in; from a scope without one, Koin throws.
        Function2<Scope, ParametersHolder, TurnOnInternetDialog> turnOnInternetDialogFactory = (scope, params) -> new TurnOnInternetDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
        KClass turnOnInternetDialogClass = Reflection.getOrCreateKotlinClass(TurnOnInternetDialog.class);
        BeanDefinition turnOnInternetDialogBean = new BeanDefinition<>(rootScope, turnOnInternetDialogClass, null, turnOnInternetDialogFactory, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(turnOnInternetDialogBean));
        // ActionFactory case 0 builds TextDialog around the scope's activity.
        ActionFactory actionFactory = new ActionFactory(0);
        KClass textDialogClass = Reflection.getOrCreateKotlinClass(TextDialog.class);
        BeanDefinition textDialogBean = new BeanDefinition<>(rootScope, textDialogClass, null, actionFactory, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(textDialogBean));
        // OptionFactory case 0 builds PageSizeDialog; its default branch is not bound in this
        // method.
        OptionFactory optionFactory = new OptionFactory(0);
        KClass pageSizeDialogClass = Reflection.getOrCreateKotlinClass(PageSizeDialog.class);
        BeanDefinition pageSizeDialogBean = new BeanDefinition<>(rootScope, pageSizeDialogClass, null, optionFactory, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(pageSizeDialogBean));
        Function2<Scope, ParametersHolder, ProcessDialog> processDialogDefinition = (scope, params) -> new ProcessDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
        KClass processDialogClass = Reflection.getOrCreateKotlinClass(ProcessDialog.class);
        BeanDefinition processDialogBean = new BeanDefinition<>(rootScope, processDialogClass, null, processDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(processDialogBean));
        // DaoFactory's variant 1 builds SignatureDialog; its variant 0 backs PageDao above.
        DaoFactory signatureDialogDefinition = new DaoFactory(1);
        KClass signatureDialogClass = Reflection.getOrCreateKotlinClass(SignatureDialog.class);
        BeanDefinition signatureDialogBean = new BeanDefinition<>(rootScope, signatureDialogClass, null, signatureDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(signatureDialogBean));
        // SignatureFactory(1) backs NewFolderDialog here.
        SignatureFactory newFolderDialogDefinition = new SignatureFactory(1);
        KClass newFolderDialogClass = Reflection.getOrCreateKotlinClass(NewFolderDialog.class);
        BeanDefinition newFolderDialogBean = new BeanDefinition<>(rootScope, newFolderDialogClass, null, newFolderDialogDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(newFolderDialogBean));
        // The module was changed in place, so the builder only needs Unit back; the caller keeps
        // its own reference to the module.
        return Unit.INSTANCE;
    }
}
