/*
 * Definition builder that null-checks its receiver and parameters, then returns a new
 * DatabaseHelper created with no arguments on every call.
 */
package app.di;

import app.helper.DatabaseHelper;
import com.obrinex.ez.scanner.database.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DatabaseFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        fm.b_2 factory = (fm.b_2) receiver;
        cm.a_2 it = (cm.a_2) params;
        // A null passes the casts above, so a null argument is rejected here, while a non-null
        // receiver of the wrong type has already failed with ClassCastException.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        AppDatabase database = (AppDatabase) factory.a(Reflection.getOrCreateKotlinClass(AppDatabase.class), null);
        return new DatabaseHelper();
    }
}
