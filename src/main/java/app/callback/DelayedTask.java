/*
 * Runs one of four deferred actions that each need a target and an argument, chosen by the kind
 * code. The constructor stores its second parameter as target and its third as argument, and each
 * case casts both to the types it expects. The actions push detected corner points to the camera
 * scan view, show a date-format error on a text field, pass a state event to every listener, and
 * open a string through ViewFinder.
 */
package app.callback;

import android.content.Context;

import app.ads.view.AdLoader;
import app.binding.CameraBinding;
import app.finder.ViewFinder;
import app.listeners.BridgeListener;
import app.tasks.EventBridge;
import app.tasks.StateEvent;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.material.R;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.datepicker.k0_2;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    public DelayedTask(int a, Object a1, Object a2) {
        // The order matters: a1 becomes target and a2 becomes argument.
        this.kind = a;
        this.target = a1;
        this.argument = a2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CameraBinding it = (CameraBinding)this.target;
                List points = (List)this.argument;
                it.scanView.setPoint(points);
                return;
            }
            case 1: {
                d_2 watcher = (d_2)this.target;
                String str = (String)this.argument;
                TextInputLayout mTextInputLayout = watcher.l;
                DateFormat mInputFormat = watcher.n;
                Context context = mTextInputLayout.getContext();
                // The error has three lines: the invalid-format text, the expected pattern str,
                // and an example date in the input format; spaces in the last two become the
                // no-break space (char 160) so each stays on one line.
                mTextInputLayout.setError((CharSequence)(context.getString(R.string.mtrl_picker_invalid_format) + '\n' + String.format(context.getString(R.string.mtrl_picker_invalid_format_use), new Object[] { str.replace(' ', (char)160) }) + '\n' + String.format(context.getString(R.string.mtrl_picker_invalid_format_example), new Object[] { mInputFormat.format(new Date(k0_2.h().getTimeInMillis())).replace(' ', (char)160) })));
                watcher.a();
                return;
            }
            case 2: {
                EventBridge bridge = (EventBridge)this.target;
                StateEvent it = (StateEvent)this.argument;
                EventBridge.Callbacks callbacks = bridge.callbacks;
                // Every listener gets the same instance and event, in the order getListeners()
                // returns them.
                for (BridgeListener eventListener : callbacks.getListeners()) {
                    eventListener.onEvent(callbacks.getInstance(), it);
                }
                return;
            }
            default: {
                EcoAppOpenAdActivity.WebAppInterface webInterface = (EcoAppOpenAdActivity.WebAppInterface)this.target;
                String str = (String)this.argument;
                AdLoader adLoader = webInterface.ecoAppOpenAd;
                if (adLoader != null) {
                    i2_2 mInterstitialAd = adLoader.adListener;
                }
                // Passes the web interface's activity and str to ViewFinder.open.
                ViewFinder.open(webInterface.activity, str);
                return;
            }
        }
    }
}
