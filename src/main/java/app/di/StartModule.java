/*
 * Builds the start screen's Koin module with one Factory-kind definition, for StartViewModel. The
 * definition is produced by ViewModelFactoryB's default branch and indexed under the StartActivity
 * type qualifier, which is then added to the module's scopes.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;

import app.start.StartViewModel;
import com.obrinex.ez.scanner.screens.start.StartActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Unlike EditSignatureModule, this creates its own Module(0) and returns it.
 */
public final class StartModule implements Function0<Module> {
    @Override
    public final Module invoke() {
        Module module = new Module();
        TypeQualifier scopeDefinition = new TypeQualifier(Reflection.getOrCreateKotlinClass(StartActivity.class));

        // Mode 2 reaches ViewModelFactoryB's default branch. Mode 0 or 1 would register a dialog
        // under the StartViewModel type.
        ViewModelFactoryB viewModelFactoryB = new ViewModelFactoryB(2);
        Kind kind = Kind.Factory;
        BeanDefinition<StartViewModel> beanDefinition = new BeanDefinition<>(
                scopeDefinition, 
                Reflection.getOrCreateKotlinClass(StartViewModel.class),
                null,
                viewModelFactoryB, 
                kind,
                CollectionsKt.emptyList());
        // FactoryInstanceFactory makes every resolution build a new StartViewModel rather than
        // reuse one.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));

        module.getScopes().add(scopeDefinition);
        Unit unit = Unit.INSTANCE;

        return module;
    }
}
