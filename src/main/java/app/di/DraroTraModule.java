/*
 * Fills a Koin Module with the crop editor's definitions: DraroTraViewModel, DeleteConfirmDialog
 * and InsetDialog. Each BeanDefinition has no qualifier of its own and no secondary types. Each is
 * wrapped in a FactoryInstanceFactory, so every resolution builds a new instance, and is indexed
 * by its primary type. The scope qualifier is then recorded on the module.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;

import app.crop.editor.DraroTraViewModel;
import app.dialog.DeleteConfirmDialog;
import app.dialog.InsetDialog;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Adds three crop-editor definitions that share one scope definition, keyed on DraroTraActivity,
 * and the Factory kind.
 */
public final class DraroTraModule implements Function1 {
    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Definitions indexed under this qualifier can be resolved only from a scope whose
        // qualifier is the DraroTraActivity type, not from the root scope.
        TypeQualifier scopeDefinition = new TypeQualifier(Reflection.getOrCreateKotlinClass(DraroTraActivity.class));

        // Mode 1 is CropModuleFactory's default branch, which builds DraroTraViewModel.
        CropModuleFactory cropModuleFactory = new CropModuleFactory(1);
        Kind kind = Kind.Factory;
        BeanDefinition<DraroTraViewModel> beanDefinition = new BeanDefinition<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(DraroTraViewModel.class),
                null,
                cropModuleFactory, 
                kind,
                CollectionsKt.emptyList());
        // Indexed by primary type only. With an empty secondary-type list, asking for a supertype
        // of DraroTraViewModel will not find this definition.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));

        // Mode 1 builds a DeleteConfirmDialog with count 1. EditSignatureModule registers the same
        // type, but under its own scope qualifier, so the two entries do not collide.
        ViewModelFactoryB viewModelFactoryB = new ViewModelFactoryB(1);
        BeanDefinition<DeleteConfirmDialog> beanDefinition2 = new BeanDefinition<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class),
                null,
                viewModelFactoryB, 
                kind,
                CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));

        // InsetDialogFactory builds an InsetDialog for every mode; 1 is the one used here.
        InsetDialogFactory insetDialogFactory = new InsetDialogFactory(1);
        BeanDefinition<InsetDialog> beanDefinition3 = new BeanDefinition<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(InsetDialog.class),
                null,
                insetDialogFactory, 
                kind,
                CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition3));

        module.getScopes().add(scopeDefinition);

        return Unit.INSTANCE;
    }
}
