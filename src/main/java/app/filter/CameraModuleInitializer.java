package app.filter;

import app.callback.CameraViewModel;

import com.obrinex.ez.scanner.screens.camera.CameraActivity;

import app.di.CameraViewModelFactory;

import app.folder.ComparatorFactory;

import app.dialog.CameraDialog;

import app.di.DialogFactory;

import app.dialog.DeleteConfirmDialog;

import app.util.TreeNode;

import scope.ScopeDefinition;

import definition.BeanDefinition;

import definition.Kind;

import instance.ModuleEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class CameraModuleInitializer implements Function1 {
  public final int kind;
  public CameraModuleInitializer(int i) {
    kind = i;
  }
  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0: {
        String string = (String) obj;
        return Unit.INSTANCE;
      }
      default: {
        TreeNode treeNode = (TreeNode) obj;
        Intrinsics.checkNotNullParameter(treeNode, "$this$module");
        ScopeDefinition scopeDefinition = new ScopeDefinition(Reflection.getOrCreateKotlinClass(CameraActivity.class));
        CameraViewModelFactory cameraViewModelFactory = new CameraViewModelFactory();
        Kind kind = Kind.Factory;
        BeanDefinition r1 = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(CameraViewModel.class), cameraViewModelFactory, kind);
        treeNode.register(new ModuleEntry<>(r1));
        ComparatorFactory comparatorFactory = new ComparatorFactory(2);
        BeanDefinition r3 = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(CameraDialog.class), comparatorFactory, kind);
        treeNode.register(new ModuleEntry<>(r3));
        DialogFactory dialogFactory = new DialogFactory(1);
        BeanDefinition r10 = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class), dialogFactory, kind);
        treeNode.register(new ModuleEntry<>(r10));
        treeNode.observers.add(scopeDefinition);
        return Unit.INSTANCE;
      }
    }
  }
}
