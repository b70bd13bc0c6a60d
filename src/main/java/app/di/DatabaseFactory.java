package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.helper.DatabaseHelper;
import com.obrinex.ez.scanner.database.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new DatabaseHelper on every call, using the no-argument constructor.
 */
public final class DatabaseFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        // A null receiver or params throws here, before any lookup.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        AppDatabase database = (AppDatabase) factory.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        return new DatabaseHelper();
    }
}
