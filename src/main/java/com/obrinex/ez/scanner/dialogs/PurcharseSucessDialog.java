/*
 * Non-cancelable dialog confirming a completed purchase, sized to 90% of the screen width, with a
 * transparent background and an entry animation. The close image only dismisses it. The start text
 * notifies the optional listener and then dismisses.
 */
package com.obrinex.ez.scanner.dialogs;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;


public class PurcharseSucessDialog extends BaseDialog {

	@Override
	public final void initViews() {
	}

	public final void initListeners() {
	}

	public interface PurchaseSuccessListener {
		// Call this method when user clicks the "Start" button on the dialog
		void onStartClicked();
	}

	/**
	 * Set by the caller after construction and may stay null, in which case the start click only
	 * closes the dialog.
	 */
	public PurchaseSuccessListener listener;

    public PurcharseSucessDialog(Activity activity) {
		super(activity);
		// With this off, back presses and outside touches do not close the dialog, leaving only
		// its two buttons.
		setCancelable(false);
        Window window = getWindow();
		if (window == null) return;

		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// For example, a display 1080 pixels wide gives a dialog 972 pixels wide.
		int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
		window.setLayout(width, ActionBar.LayoutParams.WRAP_CONTENT);
		window.getAttributes().windowAnimations = R.style.DialogAnimation;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.dialog_bought_premium;
	}

	@OnClick
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.img_close) {
			dismiss();
		} else if (id == R.id.tv_start) {
			if(listener != null)
				listener.onStartClicked();
			dismiss();
		}
	}
}
