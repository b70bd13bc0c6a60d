/*
 * Kind 0 takes a string and does nothing with it. Any other kind fills a Koin module with three
 * factory definitions scoped to CameraActivity, for CameraViewModel, StoragePermissionDialog2 and
 * DeleteConfirmDialog, and then registers that scope with the module.
 */
package app.filter;

import app.callback.CameraViewModel;

import com.obrinex.ez.scanner.screens.camera.CameraActivity;

import app.di.CameraViewModelFactory;

import app.folder.ComparatorFactory;

import app.dialog.StoragePermissionDialog2;

import app.di.ActivityFactoryE;

import app.dialog.DeleteConfirmDialog;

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

public final class CameraModuleInitializer implements Function1 {
  /**
   * 0 selects the no-op branch; any other value builds the module.
   */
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
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Qualifying every definition with CameraActivity's type places it in that activity's
        // scope instead of the root scope.
        TypeQualifier scopeDefinition = new TypeQualifier(Reflection.getOrCreateKotlinClass(CameraActivity.class));
        CameraViewModelFactory cameraViewModelFactory = new CameraViewModelFactory();
        // Factory kind means each lookup builds a new instance instead of reusing one.
        Kind kind = Kind.Factory;
        BeanDefinition cameraViewModelBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(CameraViewModel.class), null, cameraViewModelFactory, kind, CollectionsKt.emptyList());
        // Registers the definition under the class passed to its constructor, so it can be
        // resolved by that type within the scope.
        module.indexPrimaryType(new FactoryInstanceFactory<>(cameraViewModelBean));
        ComparatorFactory comparatorFactory = new ComparatorFactory(2);
        BeanDefinition storagePermissionDialogBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(StoragePermissionDialog2.class), null, comparatorFactory, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(storagePermissionDialogBean));
        ActivityFactoryE dialogFactory = new ActivityFactoryE(1);
        BeanDefinition deleteConfirmDialogBean = new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class), null, dialogFactory, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(deleteConfirmDialogBean));
        // Adds the qualifier to the module's declared scopes, alongside the definitions that use
        // it.
        module.getScopes().add(scopeDefinition);
        return Unit.INSTANCE;
      }
    }
  }
}
