/*
 * Koin definition builder whose mode 0 hands out the result of AppDatabase.tagDao() on the
 * resolved database. Its other modes build a SignatureDialog around the resolved
 * AppCompatActivity. EditSignatureModule uses mode 1 for its SignatureDialog.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.screens.actions.SignatureDialog;
import com.obrinex.ez.scanner.database.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DaoFactory implements Function2 {
    public final int mode;

    public DaoFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        int i = this.mode;
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParams = (ParametersHolder) params;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // Calls tagDao() afresh on every invocation and returns its result unchanged. The
                // label says single, but nothing here caches the value.
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).tagDao();
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new SignatureDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
        }

    }
}
