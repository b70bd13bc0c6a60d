/*
 * Koin definition builder that creates a new PdfManager on each call from the PdfDao resolved out
 * of the receiving Scope. The ParametersHolder is null-checked but not read.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.data.PdfManager;
import app.database.dao.PdfDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PresenterFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution fails inside Koin, before any PdfManager exists, if the scope cannot supply a
        // PdfDao.
        return new PdfManager((PdfDao) factory.get(Reflection.getOrCreateKotlinClass(PdfDao.class), null, null));

    }
}
