package app.di;

import app.start.StartViewModel;
import com.obrinex.ez.scanner.screens.start.StartActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Unlike EditSignatureModule, this creates its own bm.a_2(0) and returns it.
 */
public final class StartModule implements Function0 {
    @Override
    public final Object invoke() {
        bm.a_2 module = new bm.a_2(0);
        dm.c_2 scopeDefinition = new dm.c_2(Reflection.getOrCreateKotlinClass(StartActivity.class));

        // Mode 2 is ViewModelFactoryB's default branch, which builds StartViewModel.
        ViewModelFactoryB viewModelFactoryB = new ViewModelFactoryB(2);
        yl.c_2 kind = yl.c_2.Factory;
        yl.a_2<StartViewModel> beanDefinition = new yl.a_2<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(StartViewModel.class),
                viewModelFactoryB, 
                kind);
        module.a(new zl.a_2<>(beanDefinition));

        module.d.add(scopeDefinition);
        Unit unit = Unit.INSTANCE;

        return module;
    }
}
