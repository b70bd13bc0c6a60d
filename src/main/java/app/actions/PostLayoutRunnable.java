/*
 * Deferred task whose run, chosen by kind, paints a gradient over a sale dialog title, stamps or
 * clears view tags, or calls b on one or two objects. Target and extra are cast to the types each
 * branch needs.
 */
package app.actions;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class PostLayoutRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public PostLayoutRunnable(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SaleOneDialog dialog = (SaleOneDialog) this.target;
                int[] colors = (int[]) this.extra;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(colors, "$colors");
                // This has to run after layout: before measurement the width and height are 0 and
                // the gradient has no extent.
                AppCompatTextView textView = dialog.binding.gradientTitle;
                // Gradient text across the measured view size.
                textView.getPaint().setShader(new LinearGradient(0.0f, 0.0f, (float) textView.getWidth(), (float) textView.getHeight(), colors, (float[]) null, Shader.TileMode.CLAMP));
                return;
            case 1:
                androidx.constraintlayout.motion.widget.c_2 thisContext = (androidx.constraintlayout.motion.widget.c_2) this.target;
                View[] views = (View[]) this.extra;
                int setTagKey = thisContext.p;
                // When p is not -1, every view gets System.nanoTime() as its tag under key p; the
                // clock is read once per view, so the values can differ slightly.
                if (setTagKey != -1) {
                    for (View view : views) {
                        view.setTag(thisContext.p, Long.valueOf(System.nanoTime()));
                    }
                }
                // When q is not -1, the tag under key q is cleared on every view; the two checks
                // are independent, so either, both or neither may apply.
                if (thisContext.q != -1) {
                    for (View view2 : views) {
                        view2.setTag(thisContext.q, null);
                    }
                    return;
                }
                return;
            default:
                androidx.camera.core.f_2 first = (androidx.camera.core.f_2) this.target;
                androidx.camera.core.f_2 second = (androidx.camera.core.f_2) this.extra;
                first.b();
                // first must be non-null; second is optional, and b is called on it only when
                // present and only after first.
                if (second != null) {
                    second.b();
                    return;
                }
                return;
        }
    }
}
