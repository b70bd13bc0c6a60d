/*
 * Registers three Factory-kind definitions under the EditSignatureActivity type qualifier:
 * EditSignatureViewModel through ActivityFactoryD(2), DeleteConfirmDialog through
 * ActivityFactoryF(1) and SignatureDialog through DaoFactory(1). Each BeanDefinition is wrapped in
 * a FactoryInstanceFactory, so every lookup constructs a new object. Each is indexed by its
 * primary type only.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;

import app.dialog.DeleteConfirmDialog;
import app.screens.actions.EditSignatureViewModel;
import app.screens.actions.SignatureDialog;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Adds the edit-signature definitions to the module it receives. MainModuleProvider passes a fresh
 * Module(0) with mode 1 and returns that module, not this Unit.
 */
public final class EditSignatureModule implements Function1 {
    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TypeQualifier scopeDefinition = new TypeQualifier(Reflection.getOrCreateKotlinClass(EditSignatureActivity.class));

        // Mode 2 is required here. Mode 0 or 1 would make this definition, typed as
        // EditSignatureViewModel, return an OcrOptionsDialog or a DeleteConfirmDialog.
        ActivityFactoryD activityFactoryD = new ActivityFactoryD(2);
        // One Kind value is reused for all three definitions, so changing it here changes them
        // all.
        Kind kind = Kind.Factory;
        BeanDefinition<EditSignatureViewModel> beanDefinition = new BeanDefinition<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(EditSignatureViewModel.class),
                null,
                activityFactoryD, 
                kind,
                CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));

        // This uses ActivityFactoryF's default branch. Mode 0 would hand back a
        // RequireNetWorkDialog under the DeleteConfirmDialog type.
        ActivityFactoryF activityFactoryF = new ActivityFactoryF(1);
        BeanDefinition<DeleteConfirmDialog> beanDefinition2 = new BeanDefinition<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class),
                null,
                activityFactoryF, 
                kind,
                CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));

        // Mode 0 would return AppDatabase.tagDao() instead of a SignatureDialog, so a nonzero mode
        // is needed here.
        DaoFactory daoFactory = new DaoFactory(1);
        BeanDefinition<SignatureDialog> beanDefinition3 = new BeanDefinition<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(SignatureDialog.class),
                null,
                daoFactory, 
                kind,
                CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition3));

        module.getScopes().add(scopeDefinition);

        return Unit.INSTANCE;
    }
}
