/*
 * Builds a separate Koin Module holding two factory bindings in the root scope. SettingViewModel
 * is created with no dependencies, and MainViewModel is created from five data objects fetched
 * from the requesting scope. MainViewModel can only be resolved if the bindings that ScannerModule
 * registers for those five types are loaded in the same Koin application.
 */
package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import app.data.DocumentManager;
import app.data.FolderManager;
import app.data.PageManager;
import app.data.PdfManager;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import pdfexport.DocumentDataRepo;
import screens.main.MainViewModel;
import app.settings.SettingViewModel;

public final class SecondaryModule implements Function0<Module> {
    @Override
    public final Module invoke() {
        Module module = new Module();
        Function2<Scope, ParametersHolder, SettingViewModel> settingDefinition = (scope, params) -> new SettingViewModel();
        KClass settingClass = Reflection.getOrCreateKotlinClass(SettingViewModel.class);
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind paired with FactoryInstanceFactory means each request makes a new view
        // model; nothing is cached here.
        Kind factory = Kind.Factory;
        BeanDefinition settingBean = new BeanDefinition<>(rootScope, settingClass, null, settingDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(settingBean));
        // Arguments resolve left to right, DocumentDataRepo first. All five are factory bindings,
        // so each MainViewModel receives its own repository and managers, and a missing binding
        // makes the whole lookup throw.
        Function2<Scope, ParametersHolder, MainViewModel> documentScanDefinition = (scope, params) -> new MainViewModel((DocumentDataRepo) scope.get(Reflection.getOrCreateKotlinClass(DocumentDataRepo.class), null, null), (DocumentManager) scope.get(Reflection.getOrCreateKotlinClass(DocumentManager.class), null, null), (FolderManager) scope.get(Reflection.getOrCreateKotlinClass(FolderManager.class), null, null), (PageManager) scope.get(Reflection.getOrCreateKotlinClass(PageManager.class), null, null), (PdfManager) scope.get(Reflection.getOrCreateKotlinClass(PdfManager.class), null, null));
        KClass documentScanClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        BeanDefinition documentScanBean = new BeanDefinition<>(rootScope, documentScanClass, null, documentScanDefinition, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(documentScanBean));
        Unit unit = Unit.INSTANCE;
        // The returned module holds only these two bindings and has no effect until the caller
        // loads it into Koin.
        return module;
    }
}
