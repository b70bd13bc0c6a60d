/*
 * Does one of three jobs chosen by the mode. Mode 0 compares two Documents by createTime, newest
 * first. Mode 1 and the default serve as Koin factory definitions: each checks the scope and
 * parameters, fetches the AppCompatActivity from the scope, and builds a DeletePagesDialog or a
 * StoragePermissionDialog2 around it.
 */
package app.folder;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.ez.scanner.database.table.Document;

import app.dialog.DeletePagesDialog;
import app.dialog.DeletePagesInflaterKt;
import app.dialog.StoragePermissionDialog2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ComparatorFactory implements Function2 {
    public final int mode;

    public ComparatorFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0: {
                Document selected = (Document) first;
                // The arguments are swapped so larger times sort first. With createTime 5 for the
                // first and 9 for the second, Long.compare(9, 5) returns 1, which places the
                // second earlier.
                return Long.compare(((Document) second).createTime, selected.createTime);
            }
            case 1: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The parameters holder is only null-checked; the dialog is built from the
                // activity found in the scope.
                return new DeletePagesDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), DeletePagesInflaterKt.getDeletePagesInflater());
            }
            default: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new StoragePermissionDialog2((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
            }
        }
    }
}
