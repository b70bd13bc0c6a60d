/*
 * Runs one of nine deferred actions chosen by kind, casting target and argument to the types that
 * action needs. A TaskRunnable is built once with its data and can be handed to whatever executes
 * Runnables later. Each case only reads or changes the objects passed in, and the instance keeps
 * no state beyond its three final fields. Any kind above 7 or below 0 falls through to the last
 * branch.
 */
package app.task;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;

import com.obrinex.ads.listapp.EcoListAppActivity;

import j$.util.Objects;

import k0.i_2;
import k0.m_2;

import l0.j_2;

import m0.e_2;

import me.pqpo.smartcropperlib.SmartCropper;

import nf.o_2;

import of.h_2$a;

import r.m2_2;
import r.q2_2;

import util.ViewFinder;

import y.c1_2;
import y.j1_2;

/**
 * Deferred task; {@code kind} selects which action runs with {@code target} and {@code argument}.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OnBoardingAdapter.OnBoardingViewHolder holder = (OnBoardingAdapter.OnBoardingViewHolder) this.target;
                Animation animation = (Animation) this.argument;
                View view = holder.backgroundView;
                // A holder whose background view is null is skipped quietly rather than throwing.
                if (view != null) {
                    view.startAnimation(animation);
                }
                break;
            case 1:
                m_2 processor = (m_2) this.target;
                c1_2 surfaceOutput = (c1_2) this.argument;
                // The surface obtained from the output is passed to l and also stored in s under
                // that output, so later code can look it up by the output.
                Surface surface = surfaceOutput.q(processor.n, new i_2(processor, surfaceOutput));
                processor.l.g(surface);
                processor.s.put(surfaceOutput, surface);
                break;
            case 2:
                j_2 effectsProcessor = (j_2) this.target;
                j1_2 request = (j1_2) this.argument;
                int i = effectsProcessor.p + 1;
                effectsProcessor.p = i;
                e_2.d(effectsProcessor.l.a, true);
                e_2.c(effectsProcessor.l.c);
                // request.e decides both which of l.n and l.o backs the texture and, further down,
                // which field keeps it.
                SurfaceTexture surfaceTexture = new SurfaceTexture(request.e ? effectsProcessor.l.n : effectsProcessor.l.o);
                surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
                Surface surface2 = new Surface(surfaceTexture);
                request.a(surface2, effectsProcessor.n, new l0.i_2(effectsProcessor, surfaceTexture, surface2));
                // Only the texture stored in u gets a frame listener, posted through o; the one
                // kept in t gets none.
                if (request.e) {
                    effectsProcessor.t = surfaceTexture;
                } else {
                    effectsProcessor.u = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(effectsProcessor, effectsProcessor.o);
                }
                break;
            case 3:
                o_2 providerSet = (o_2) this.target;
                mg.b_2 provider = (mg.b_2) this.argument;
                // Locking the set keeps the null check of b and the add together, so a provider
                // cannot slip in between b being null and b being filled.
                synchronized (providerSet) {
                    // While b is null the provider itself is queued in a; once b exists, the
                    // result of its get() is added directly instead.
                    if (providerSet.b == null) {
                        providerSet.a.add(provider);
                    } else {
                        providerSet.b.add(provider.get());
                    }
                }
                break;
            case 4:
                Runnable runnable = (Runnable) this.target;
                h_2$a task = (h_2$a) this.argument;
                try {
                    runnable.run();
                } catch (Exception e) {
                    task.this$0.l(e);
                }
                break;
            case 5:
                SmartCropper.b((Context) this.target, (String) this.argument);
                break;
            case 6:
                q2_2 session = (q2_2) this.target;
                // A null f fails here with NullPointerException before p is called.
                Objects.requireNonNull(session.f);
                session.f.p((m2_2) this.argument);
                break;
            case 7:
                s.a_2.c_2 stateCallback = (s.a_2.c_2) this.target;
                stateCallback.a.onConfigured((CameraCaptureSession) this.argument);
                break;
            default:
                EcoListAppActivity.AdsJsBridge adsJsBridge = (EcoListAppActivity.AdsJsBridge) this.target;
                String str = (String) this.argument;
                // The listener is told only when both ads and its listener exist, but the string
                // is opened either way.
                if (adsJsBridge.ads != null && adsJsBridge.ads.listener != null) {
                    adsJsBridge.ads.listener.v();
                }
                ViewFinder.open(adsJsBridge.activity, str);
                break;
        }
    }
}
