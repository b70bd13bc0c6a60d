/*
 * Watches layout passes of a view to detect whether the soft keyboard covers the window. While the
 * keyboard is shown it hides the extract layout of the bound ExtractBinding, and it shows that
 * layout again once the keyboard is gone. keyboardVisible remembers the last detected state, so
 * visibility only changes on a transition.
 */
package app.layout;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import app.callback.BillingExtensions;

import app.binding.ExtractBinding;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Rect visibleFrame;
    public final BillingExtensions binding;

    public boolean keyboardVisible;

    public KeyboardVisibilityListener(View view, BillingExtensions binding) {
        this.view = view;
        this.binding = binding;
        this.visibleFrame = new Rect();
        this.keyboardVisible = false;
    }

    @Override
    public void onGlobalLayout() {
        // Fills the reused Rect with the part of the window left visible, which shrinks when the
        // keyboard is open.
        this.view.getWindowVisibleDisplayFrame(this.visibleFrame);

        int rootViewHeight = this.view.getRootView().getHeight();

        // the keyboard counts as shown when it hides more than 15% of the root view
        boolean wasKeyboardVisible = (rootViewHeight - this.visibleFrame.height()) > (rootViewHeight * 0.15);

        // Example: a 2000 px root with a 1500 px visible frame leaves a 500 px gap, which exceeds
        // 300 px, so the keyboard counts as shown. Later layouts with the same result return here.
        if(wasKeyboardVisible == this.keyboardVisible) {
            return;
        }

        this.keyboardVisible = wasKeyboardVisible;

        // The cast requires the holder's value to be an ExtractBinding when the first transition
        // happens.
        ExtractBinding binding = (ExtractBinding) this.binding.value;

        Log.d("LAM", "setupListeners: "+keyboardVisible);

        binding.layoutExtract.setVisibility(wasKeyboardVisible ? View.GONE : View.VISIBLE);
    }
}
