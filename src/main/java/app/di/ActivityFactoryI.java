package app.di;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.BoughtPremiumInflater;
import app.dialog.StartPromptDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds StartPromptDialog with BoughtPremiumInflater.instance on every call. This factory has no
 * mode.
 */
public final class ActivityFactoryI implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        fm.b_2 factory = (fm.b_2) receiver;
        cm.a_2 it = (cm.a_2) params;
        // A null receiver or params throws before the activity lookup.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StartPromptDialog((AppCompatActivity) factory.a(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null), BoughtPremiumInflater.instance);
    }
}
