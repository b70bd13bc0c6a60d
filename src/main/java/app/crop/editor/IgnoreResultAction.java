/*
 * This activity-result callback checks that the result is a non-null ActivityResult, then discards
 * it and returns Unit.
 */
package app.crop.editor;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreResultAction implements Function1 {
    @Override
    public final Object invoke(Object result) {
        Intrinsics.checkNotNullParameter((ActivityResult) result, "it");
        return Unit.INSTANCE;
    }
}
