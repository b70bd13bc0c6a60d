package app.di;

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
        bm.a_2 module = (bm.a_2) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        dm.c_2 scopeDefinition = new dm.c_2(Reflection.getOrCreateKotlinClass(DraroTraActivity.class));

        // Mode 1 is CropModuleFactory's default branch, which builds DraroTraViewModel.
        CropModuleFactory cropModuleFactory = new CropModuleFactory(1);
        yl.c_2 kind = yl.c_2.Factory;
        yl.a_2<DraroTraViewModel> beanDefinition = new yl.a_2<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(DraroTraViewModel.class),
                cropModuleFactory, 
                kind);
        module.a(new zl.a_2<>(beanDefinition));

        // Mode 1 of ViewModelFactoryB builds a DeleteConfirmDialog with count 1; mode 2 would
        // build StartViewModel instead.
        ViewModelFactoryB viewModelFactoryB = new ViewModelFactoryB(1);
        yl.a_2<DeleteConfirmDialog> beanDefinition2 = new yl.a_2<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class),
                viewModelFactoryB, 
                kind);
        module.a(new zl.a_2<>(beanDefinition2));

        // ActivityFactoryH builds an InsetDialog for every mode; 1 is the one used here.
        ActivityFactoryH activityFactoryH = new ActivityFactoryH(1);
        yl.a_2<InsetDialog> beanDefinition3 = new yl.a_2<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(InsetDialog.class),
                activityFactoryH, 
                kind);
        module.a(new zl.a_2<>(beanDefinition3));

        module.d.add(scopeDefinition);

        return Unit.INSTANCE;
    }
}
