/*
 * Kind 0 only checks that the given View is non-null and returns Unit. Any other kind fills a Koin
 * module with nine factory definitions scoped to FolderActivity, covering MainPresenter,
 * MoveDialog, NewFolderDialog, MainOptionSheet, DeleteConfirmDialog, StoragePermissionDialog,
 * ShareDialog, PermissionDialog and FilesOptionSheet. Each is built by its own factory object and
 * registered by its class. The scope itself is added to the module last.
 */
package app.filter;

import android.view.View;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import app.folder.MainPresenter;

import app.di.MainPresenterFactory;

import app.movefolder.MoveDialog;

import app.di.ActivityFactory;

import app.di.DocumentFactory;

import app.dialog.NewFolderDialog;

import app.di.ToolFactory;

import app.dialog.options.MainOptionSheet;

import app.di.ActivityFactoryF;

import app.dialog.DeleteConfirmDialog;

import app.di.ActivityFactoryE;

import app.dialog.StoragePermissionDialog;

import app.di.ActionFactory;

import sharedialog.ShareDialog;

import app.dialog.PermissionDialog;

import app.di.OptionFactory;

import app.di.ActivityFactoryJ;

import app.dialog.options.FilesOptionSheet;

import org.koin.core.module.Module;

import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class FolderModuleInitializer
    implements Function1 {
  /**
   * 0 selects the View check; any other value builds the module.
   */
  public final int kind;
  public FolderModuleInitializer(int i) {
    kind = i;
  }
  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        // Fails on a null view; otherwise the call has no effect.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
      default: {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TypeQualifier scopeDefinition =
            new TypeQualifier(Reflection.getOrCreateKotlinClass(FolderActivity.class));
        MainPresenterFactory mainPresenterFactory = new MainPresenterFactory();
        // One Kind.Factory value is shared by all nine definitions, so each lookup creates a fresh
        // object.
        Kind kind = Kind.Factory;
        BeanDefinition mainPresenterBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(MainPresenter.class), null, mainPresenterFactory, kind, CollectionsKt.emptyList());
        // Each definition is registered as soon as it is built, and can be resolved by the class
        // given to its constructor.
        module.indexPrimaryType(new FactoryInstanceFactory<>(mainPresenterBean));
        ActivityFactory activityFactory = new ActivityFactory(1);
        BeanDefinition moveDialogBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(MoveDialog.class), null, activityFactory, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(moveDialogBean));
        DocumentFactory documentFactory = new DocumentFactory(1);
        BeanDefinition newFolderDialogBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(NewFolderDialog.class), null, documentFactory, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(newFolderDialogBean));
        ToolFactory toolFactory = new ToolFactory(1);
        BeanDefinition mainOptionSheetBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(MainOptionSheet.class), null, toolFactory, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(mainOptionSheetBean));
        // DeleteConfirmDialog is also defined in the camera module; the two definitions live under
        // different scope qualifiers. Here it is built by ActivityFactoryF with argument 2.
        ActivityFactoryF deleteDialogFactory = new ActivityFactoryF(2);
        BeanDefinition deleteConfirmDialogBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class), null, deleteDialogFactory, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(deleteConfirmDialogBean));
        // The camera module builds DeleteConfirmDialog with ActivityFactoryE(1); here the same
        // class with argument 0 is paired with StoragePermissionDialog.
        ActivityFactoryE storagePermissionFactory =
            new ActivityFactoryE(0);
        BeanDefinition storagePermissionDialogBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(StoragePermissionDialog.class), null, storagePermissionFactory, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(storagePermissionDialogBean));
        ActionFactory actionFactory = new ActionFactory(1);
        BeanDefinition shareDialogBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(ShareDialog.class), null, actionFactory, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(shareDialogBean));
        OptionFactory optionFactory = new OptionFactory(1);
        BeanDefinition permissionDialogBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(PermissionDialog.class), null, optionFactory, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(permissionDialogBean));
        ActivityFactoryJ filesOptionFactory = new ActivityFactoryJ(1);
        BeanDefinition filesOptionSheetBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(FilesOptionSheet.class), null, filesOptionFactory, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(filesOptionSheetBean));
        // Declares the FolderActivity scope on the module once all of its definitions are in
        // place.
        module.getScopes().add(scopeDefinition);
        return Unit.INSTANCE;
      }
    }
  }
}
