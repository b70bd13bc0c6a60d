package app.di;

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
 * bm.a_2(0) with mode 1 and returns that module, not this Unit.
 */
public final class EditSignatureModule implements Function1 {
    @Override
    public final Object invoke(Object receiver) {
        bm.a_2 module = (bm.a_2) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        dm.c_2 scopeDefinition = new dm.c_2(Reflection.getOrCreateKotlinClass(EditSignatureActivity.class));

        // Mode 2 reaches the default branch of ActivityFactoryD, which builds
        // EditSignatureViewModel. The KClass below must name that same type.
        ActivityFactoryD activityFactoryD = new ActivityFactoryD(2);
        yl.c_2 kind = yl.c_2.Factory;
        yl.a_2<EditSignatureViewModel> beanDefinition = new yl.a_2<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(EditSignatureViewModel.class),
                activityFactoryD, 
                kind);
        module.a(new zl.a_2<>(beanDefinition));

        // Mode 1 is the default branch of ActivityFactoryF, which builds a DeleteConfirmDialog
        // with count 1.
        ActivityFactoryF activityFactoryF = new ActivityFactoryF(1);
        yl.a_2<DeleteConfirmDialog> beanDefinition2 = new yl.a_2<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class),
                activityFactoryF, 
                kind);
        module.a(new zl.a_2<>(beanDefinition2));

        // Mode 1 is DaoFactory's default branch, which builds SignatureDialog rather than a DAO.
        DaoFactory daoFactory = new DaoFactory(1);
        yl.a_2<SignatureDialog> beanDefinition3 = new yl.a_2<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(SignatureDialog.class),
                daoFactory, 
                kind);
        module.a(new zl.a_2<>(beanDefinition3));

        // All three definitions share this scope definition, keyed on EditSignatureActivity.
        module.d.add(scopeDefinition);

        return Unit.INSTANCE;
    }
}
