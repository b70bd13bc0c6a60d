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

import factory.DeleteDialogFactory;

import app.dialog.DeleteConfirmDialog;

import factory.StoragePermissionFactory;

import app.dialog.StoragePermissionDialog;

import app.di.ActionFactory;

import sharedialog.ShareDialog;

import app.dialog.PermissionDialog;

import app.di.OptionFactory;

import app.di.FilesOptionFactory;

import app.dialog.options.FilesOptionSheet;

import app.util.TreeNode;

import scope.ScopeDefinition;

import definition.BeanDefinition;

import definition.Kind;

import instance.ModuleEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class FolderModuleInitializer
    implements Function1 {
  public final int kind;
  public FolderModuleInitializer(int i) {
    kind = i;
  }
  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
      default: {
        TreeNode treeNode = (TreeNode) obj;
        Intrinsics.checkNotNullParameter(treeNode, "$this$module");
        ScopeDefinition scopeDefinition =
            new ScopeDefinition(Reflection.getOrCreateKotlinClass(FolderActivity.class));
        MainPresenterFactory mainPresenterFactory = new MainPresenterFactory();
        Kind kind = Kind.Factory;
        BeanDefinition r4 = new BeanDefinition<>(
            scopeDefinition,
            Reflection.getOrCreateKotlinClass(MainPresenter.class),
            mainPresenterFactory,
            kind
        );
        treeNode.register(new ModuleEntry<>(r4));
        ActivityFactory activityFactory = new ActivityFactory(1);
        BeanDefinition r5 = new BeanDefinition<>(
            scopeDefinition,
            Reflection.getOrCreateKotlinClass(MoveDialog.class),
            activityFactory,
            kind
        );
        treeNode.register(new ModuleEntry<>(r5));
        DocumentFactory documentFactory = new DocumentFactory(1);
        BeanDefinition r6 = new BeanDefinition<>(
            scopeDefinition,
            Reflection.getOrCreateKotlinClass(NewFolderDialog.class),
            documentFactory,
            kind
        );
        treeNode.register(new ModuleEntry<>(r6));
        ToolFactory toolFactory = new ToolFactory(1);
        BeanDefinition r7 = new BeanDefinition<>(
            scopeDefinition,
            Reflection.getOrCreateKotlinClass(MainOptionSheet.class),
            toolFactory,
            kind
        );
        treeNode.register(new ModuleEntry<>(r7));
        DeleteDialogFactory deleteDialogFactory = new DeleteDialogFactory(2);
        BeanDefinition r8 = new BeanDefinition<>(
            scopeDefinition,
            Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class),
            deleteDialogFactory,
            kind
        );
        treeNode.register(new ModuleEntry<>(r8));
        StoragePermissionFactory storagePermissionFactory =
            new StoragePermissionFactory(2);
        BeanDefinition r9 = new BeanDefinition<>(
            scopeDefinition,
            Reflection.getOrCreateKotlinClass(StoragePermissionDialog.class),
            storagePermissionFactory,
            kind
        );
        treeNode.register(new ModuleEntry<>(r9));
        ActionFactory actionFactory = new ActionFactory(1);
        BeanDefinition r10 = new BeanDefinition<>(
            scopeDefinition,
            Reflection.getOrCreateKotlinClass(ShareDialog.class),
            actionFactory,
            kind
        );
        treeNode.register(new ModuleEntry<>(r10));
        OptionFactory optionFactory = new OptionFactory(1);
        BeanDefinition r11 = new BeanDefinition<>(
            scopeDefinition,
            Reflection.getOrCreateKotlinClass(PermissionDialog.class),
            optionFactory,
            kind
        );
        treeNode.register(new ModuleEntry<>(r11));
        FilesOptionFactory filesOptionFactory = new FilesOptionFactory(1);
        BeanDefinition r1 = new BeanDefinition<>(
            scopeDefinition,
            Reflection.getOrCreateKotlinClass(FilesOptionSheet.class),
            filesOptionFactory,
            kind
        );
        treeNode.register(new ModuleEntry<>(r1));
        treeNode.observers.add(scopeDefinition);
        return Unit.INSTANCE;
      }
    }
  }
}
