package com.obrinex.ez.scanner.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;

import listeners.QualityListener;

/**
 * Asks for the export quality (0 high, 1 medium, 2 normal) and hands it to the listener with isShare.
 * High quality is for premium users, or once a rewarded ad has unlocked it (isSelected, until resetOptions).
 */
@SuppressLint("NonConstantResourceId")
public class ChooseQualityDialog extends BaseDialog {
    RelativeLayout layoutHigh;
    public final QualityListener listener;
    public final boolean isPremium;
    public boolean isShare;
    public boolean isSelected;

    public ChooseQualityDialog(Activity activity, QualityListener listener, boolean isPremium) {
        super(activity);
        this.listener = listener;
        this.isPremium = isPremium;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_choose_quantity;
    }

    public final void resetOptions() {
        isSelected = false;
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        int quality = id == R.id.layout_high ? 0 : id == R.id.layout_medium ? 1 : 2;
        dismiss();
        if (quality == 0 && !isPremium && !isSelected) {
            listener.onRewardRequired();
        } else {
            listener.onQualitySelected(quality, isShare);
        }
    }
}
