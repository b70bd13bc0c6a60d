/*
 * Koin view-model definition that builds a new CameraViewModel on each call from a PageManager and
 * a DocumentManager resolved out of the receiving Scope. The ParametersHolder is only
 * null-checked.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.callback.CameraViewModel;
import app.data.DocumentManager;
import app.data.PageManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CameraViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        PageManager pageManager = (PageManager) viewModel.get(Reflection.getOrCreateKotlinClass(PageManager.class), null, null);
        DocumentManager documentManager = (DocumentManager) viewModel.get(Reflection.getOrCreateKotlinClass(DocumentManager.class), null, null);
        // PageManager is resolved first but passed second, because the constructor takes the
        // document manager before the page manager.
        return new CameraViewModel(documentManager, pageManager);
    }
}
