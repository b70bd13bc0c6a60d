package app.di;

import app.callback.CameraViewModel;
import app.data.DocumentManager;
import app.data.PageManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new CameraViewModel on every call. This factory has no mode.
 */
public final class ViewModelFactoryC implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        fm.b_2 viewModel = (fm.b_2) receiver;
        cm.a_2 it = (cm.a_2) params;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        PageManager pageManager = (PageManager) viewModel.a(Reflection.getOrCreateKotlinClass(PageManager.class), null);
        DocumentManager documentManager = (DocumentManager) viewModel.a(Reflection.getOrCreateKotlinClass(DocumentManager.class), null);
        // PageManager is looked up first but passed second, because the constructor takes
        // DocumentManager before PageManager.
        return new CameraViewModel(documentManager, pageManager);
    }
}
