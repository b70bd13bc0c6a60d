/*
 * Lets the user pick a default page size from five rows and saves the choice with Hawk. onStart
 * loads the saved label and mode, then updateRadioButtons marks the row whose label text equals
 * that label. Tapping a row copies its label into selectedSize, maps the row id to sizeMode and
 * refreshes the marks. Done writes both values, passes the label to the settings fragment and
 * dismisses the dialog. The marks follow the label text only; sizeMode is carried along just so it
 * can be stored.
 */
package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.fragments.setting.SettingFragment;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import analytics.AnalyticsEvent;
import base.BaseDialog;
import callback.SettingHost;
import component.ComponentFactory;
import tracking.AnalyticsTracker;

public class PageSizeDialog extends BaseDialog {
    /**
     * All three lists are filled in the same order (A3, A4, A5, letter, card), so index i in each
     * list refers to one row. updateRadioButtons depends on that pairing.
     */
    @BindViews(value = {R.id.layout_a3, R.id.layout_a4, R.id.layout_a5, R.id.layout_letter, R.id.layout_card})
    List<LinearLayout> listPageSize;
    @BindViews(value = {R.id.img_icon_radio_a3, R.id.img_icon_radio_a4, R.id.img_icon_radio_a5, R.id.img_icon_radio_letter, R.id.img_icon_radio_id_card})
    List<ImageView> listImageRadio;
    @BindViews(value = {R.id.txt_a3, R.id.txt_a4, R.id.txt_a5, R.id.txt_letter, R.id.txt_card})
    List<TextView> listTextViewRadio;
    /**
     * This field is read only in onDoneClick, where it is cast to SettingFragment; nothing in this
     * class assigns it.
     */
    public SettingHost listener;
    public String selectedSize;
    public int sizeMode;

    public PageSizeDialog(@NonNull Activity activity) {
        super(activity);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final DisplayMetrics displayMetrics = activity.getResources()
                    .getDisplayMetrics();
            // The dialog is 80 percent of the screen width and as tall as its content. For
            // example, a 1080 px wide screen gives (int)(1080 * 0.8) = 864 px.
            final int width = (int) (displayMetrics.widthPixels * 0.8);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_default_page_size;
    }

    @Override
    public final void onShown() {

    }

    @Override
    public final void onDismissed() {

    }

    @Override
    public final void onEvent(ComponentFactory.ProcessEvent event) {
    }

    @OnClick
    public void onDoneClick() {
        AnalyticsTracker.instance.logEvent(new AnalyticsEvent("DefaultSizeDilg_Done_Clicked", new Bundle()));
        // Both values are written even when no row was tapped; in that case they are the values
        // onStart loaded.
        Hawk.put("PageSize", selectedSize);
        Hawk.put("PageSizeMode", sizeMode);

        ((SettingFragment) listener).setDefaultPageSizeText(selectedSize);
        dismiss();
    }

    @OnClick
    public void onPageSizeChange(LinearLayout layoutPageSize) {
        // The text of the row's first TextView child becomes the new label. If the row has no
        // TextView, selectedSize keeps its previous value.
        for (int i = 0; i < layoutPageSize.getChildCount(); i++) {
            View v = layoutPageSize.getChildAt(i);
            if (v instanceof TextView) {
                final TextView textView = (TextView) v;
                selectedSize = textView.getText()
                        .toString();
                break;
            }
        }
        // An id outside the five rows leaves sizeMode unchanged, but the radio marks are still
        // refreshed below.
        int viewId = layoutPageSize.getId();
        // Size modes: 0 = A3, 1 = A4, 2 = A5, 3 = Letter, 4 = card
        switch (viewId) {
            case R.id.layout_a3:
                sizeMode = 0;
                AnalyticsTracker.instance.logEvent(new AnalyticsEvent("A3_EVENT_TOKEN", "PageSizeDilg_ButtomA3_Clicked", new Bundle()));
                break;
            case R.id.layout_a4:
                sizeMode = 1;
                AnalyticsTracker.instance.logEvent(new AnalyticsEvent("A4_EVENT_TOKEN", "PageSizeDilg_ButtomA4_Clicked", new Bundle()));
                break;
            case R.id.layout_a5:
                sizeMode = 2;
                AnalyticsTracker.instance.logEvent(new AnalyticsEvent("A5_EVENT_TOKEN", "PageSizeDilg_ButtomA5_Clicked", new Bundle()));
                break;
            case R.id.layout_letter:
                sizeMode = 3;
                AnalyticsTracker.instance.logEvent(new AnalyticsEvent("LETTER_EVENT_TOKEN", "PageSizeDilg_ButtomLetter_Clicked", new Bundle()));
                break;
            case R.id.layout_card:
                sizeMode = 4;
                AnalyticsTracker.instance.logEvent(new AnalyticsEvent("BUSINESS_EVENT_TOKEN", "PageSizeDilg_ButtomBusiness_Clicked", new Bundle()));
                break;
            default:
                break;
        }
        updateRadioButtons();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Loading here rather than in the constructor reloads the saved choice each time the
        // dialog starts, so taps never confirmed with Done are discarded. The default label is the
        // a4_210mm_297mm string.
        selectedSize = Hawk.get("PageSize", getContext().getResources()
                .getString(R.string.a4_210mm_297mm));
        sizeMode = HawkHelper.getPageSizeMode();
        updateRadioButtons();
    }

    public final void updateRadioButtons() {
        for (int i = 0; i < listTextViewRadio.size(); i++) {
            // Each row whose label equals selectedSize gets the selected icon and every other row
            // gets the plain one. A stored label that matches no row therefore leaves all five
            // rows unmarked.
            if (listTextViewRadio.get(i)
                    .getText()
                    .equals(selectedSize)) {
                Glide.with(getContext())
                        .load(R.drawable.ic_radio_button_select)
                        .into(listImageRadio.get(i));
            } else {
                Glide.with(getContext())
                        .load(R.drawable.ic_radio_button)
                        .into(listImageRadio.get(i));
            }
        }
    }
}
