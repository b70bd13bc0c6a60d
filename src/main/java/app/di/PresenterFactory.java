package app.di;

import app.data.PdfManager;
import app.database.dao.PdfDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new PdfManager from the PdfDao lookup on every call. This factory has no mode.
 */
public final class PresenterFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        fm.b_2 factory = (fm.b_2) receiver;
        cm.a_2 it = (cm.a_2) params;
        // A null receiver or params throws here, before any lookup runs.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PdfManager((PdfDao) factory.a(Reflection.getOrCreateKotlinClass(PdfDao.class), null));

    }
}
