/*
 * Koin definition builder for the two option sheets. Both branches resolve the AppCompatActivity
 * from the receiving Scope and pair it with the static inflater field of the matching binding
 * class. The ParametersHolder is null-checked and otherwise ignored, and each call returns a new
 * sheet.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.options.FilesOptionBindingInflater;
import app.dialog.options.FilesOptionSheet;
import app.dialog.options.MainOptionBindingInflater;
import app.dialog.options.MainOptionSheet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Mode 0 gives MainOptionSheet. Any other value gives FilesOptionSheet, the same sheet
 * FilesOptionSheetFactory builds without a mode.
 */
public final class ActivityFactoryJ implements Function2 {
    public final int mode;

    public ActivityFactoryJ(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        int i = this.mode;
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // MainOptionBindingInflater.inflater is a static field read at call time, so every
                // sheet built here gets whatever that field holds at that moment.
                return new MainOptionSheet((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), MainOptionBindingInflater.inflater);
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FilesOptionSheet((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), FilesOptionBindingInflater.inflater);
        }

    }
}
