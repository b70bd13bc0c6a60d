/*
 * Deferred work item whose run switches on kind and casts target and extra to the types each
 * branch needs. The branches apply a gradient to a sale label, start animations, hand a value to a
 * one-shot holder, resize the filter list, wrap another Runnable with error reporting, forward a
 * camera queue event, show a banner error, or pass a list on. Each instance only stores its
 * arguments; all work happens when run is called.
 */
package app.actions;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.hardware.camera2.CameraCaptureSession;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.finder.ViewFinder;
import app.task.OnBoardingAdapter;
import com.obrinex.ads.banner.EcoBannerAdView;
import filter.FilterAdapter;
import filter.ProcessDialog;
import kotlin.jvm.internal.Intrinsics;
import of.h_2$a;

import java.util.List;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DeferredAction(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SaleTwoDialog dialog = (SaleTwoDialog) this.target;
                int[] colors = (int[]) this.extra;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(colors, "$colors");
                // Width and height are read when run executes, so running this after layout is
                // what gives the gradient a real size; at 0 by 0 it spans nothing.
                TextView textView = (TextView) dialog.binding.gradientLabel;
                textView.getPaint().setShader(new LinearGradient(0.0f, 0.0f, (float) textView.getWidth(), (float) textView.getHeight(), colors, (float[]) null, Shader.TileMode.CLAMP));
                return;
            case 1:
                OnBoardingAdapter.OnBoardingViewHolder holder = (OnBoardingAdapter.OnBoardingViewHolder) this.target;
                Animation scale = (Animation) this.extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                View view = holder.starImage;
                // A holder without a star image skips the animation instead of failing.
                if (view != null) {
                    view.startAnimation(scale);
                    return;
                }
                return;
            case 2:
                nf.q_2 provider = (nf.q_2) this.target;
                mg.b_2 value = (mg.b_2) this.extra;
                // A value is accepted only while b still holds the static d; a second call finds
                // the earlier value there and throws.
                if (provider.b != nf.q_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                mg.a_2.a_3 handler;
                // Under the holder's lock, a is taken and cleared and the value is stored in b; c
                // is then called on the taken handler outside the lock.
                synchronized (provider) {
                    handler = provider.a;
                    provider.a = null;
                    provider.b = value;
                }
                handler.c(value);
                return;
            case 3:
                ProcessDialog processDialog = (ProcessDialog) this.target;
                RecyclerView recyclerView = (RecyclerView) this.extra;
                Intrinsics.checkNotNullParameter(processDialog, "this$0");
                Intrinsics.checkNotNullParameter(recyclerView, "$this_with");
                FilterAdapter filterAdapter = processDialog.adapter;
                if (filterAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // An empty filter list, a missing layout manager or a null result from B(0) leaves
                // the list height unchanged.
                if (filterAdapter.filters.size() > 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        View firstItem = layoutManager.B(0);
                        if (firstItem != null) {
                            // List height fits about 5.4 items.
                            int height = (int) (((float) firstItem.getHeight()) * 5.4f);
                            recyclerView.getLayoutParams().height = height;
                            recyclerView.requestLayout();
                        }
                    }
                }
                return;
            case 4:
                Runnable runnable = (Runnable) this.target;
                h_2$a task = (h_2$a) this.extra;
                try {
                    runnable.run();
                    return;
                } catch (Exception e2) {
                    task.this$0.l(e2);
                    throw e2;
                }
            case 5:
                ((View) this.target).startAnimation((Animation) this.extra);
                return;
            case 6:
                ((s.a_2.c_2) this.target).a.onCaptureQueueEmpty((CameraCaptureSession) this.extra);
                return;
            case 7:
                EcoBannerAdView.JsBridge bridge = (EcoBannerAdView.JsBridge) this.target;
                String errorMessage = (String) this.extra;
                v.i_2 listener = bridge.listener;
                ViewFinder.show(bridge.context, errorMessage);
                return;
            default:
                vf.o_2 notifier = (vf.o_2) this.target;
                List list = (List) this.extra;
                // The list is forwarded to i on a, together with c from the same notifier.
                notifier.a.i(notifier.c, list);
                return;
        }
    }
}
