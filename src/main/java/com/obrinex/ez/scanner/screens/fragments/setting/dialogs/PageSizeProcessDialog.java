/*
 * Lets the user pick a default image filter from eight fixed entries, shown in a RecyclerView
 * through FilterAdapter, and stores the choice with Hawk. onStart reloads the stored process name
 * and filter mode. It then builds a fresh adapter over the list, sizes the list once it has laid
 * out, and highlights the entry whose mode matches. onDoneClick saves processName and filterMode,
 * logs analytics, passes the name to the settings screen through callback and closes the dialog.
 * callback must be set to a SettingFragment before Done is pressed.
 */
package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.fragments.setting.SettingFragment;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import host.SettingHost;
import contract.ProcessDialogContract;
import analytics.AnalyticsEvent;
import base.BaseDialog;
import tracking.AnalyticsTracker;
import processing.ComponentFactory;
import model.FilterItem;

@SuppressLint("NonConstantResourceId")
public class PageSizeProcessDialog extends BaseDialog implements ProcessDialogContract {
    @BindView
    RecyclerView rcvDefaultFilter;
    @BindView
    TextView txtDone;
    public final Activity activity;
    public SettingHost callback;
    /**
     * Display order differs from the mode numbers: mode 1 sits at index 3, so rows are found by
     * searching for a mode, never by using the mode as an index.
     */
    public final ArrayList<FilterItem> filters;
    public FilterAdapter adapter;
    public String processName;
    public int filterMode;
    public final AnalyticsTracker analytics = AnalyticsTracker.instance;

    public PageSizeProcessDialog(Activity mActivity) {
        super(mActivity);
        this.activity = mActivity;
        Window window = getWindow();
        filters = new ArrayList<>();
        filters.add(new FilterItem(0, mActivity.getString(R.string.original), R.drawable.original));
        filters.add(new FilterItem(4, mActivity.getString(R.string.vivid), R.drawable.vivid));
        filters.add(new FilterItem(5, mActivity.getString(R.string.super_filter), R.drawable.super_filter));
        filters.add(new FilterItem(1, mActivity.getString(R.string.black_and_white), R.drawable.b_w));
        filters.add(new FilterItem(7, mActivity.getString(R.string.black_white_2), R.drawable.b_w2));
        filters.add(new FilterItem(6, mActivity.getString(R.string.handwriting), R.drawable.hand_writing));
        filters.add(new FilterItem(2, mActivity.getString(R.string.gray_mode), R.drawable.gray_mode));
        filters.add(new FilterItem(3, mActivity.getString(R.string.magic_color), R.drawable.magic_color));
        // getWindow can return null, and then the window tweaks are skipped. Otherwise the window
        // gets a transparent background and a width of 80% of the screen, e.g. 864 px on a 1080 px
        // wide display; -2 is WRAP_CONTENT for the height.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout((int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.8), -2);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_default_process;
    }

    @Override
    public final void initView() {

    }

    @OnClick
    public void onDoneClick() {
        analytics.logEvent(new AnalyticsEvent("DefaultSizeDilg_Done_Clicked", new Bundle()));
        HawkHelper.saveProcess(processName);
        Hawk.put("FilterMode", filterMode);
        // Mode 4 has no branch here, so choosing it logs only the Done event above.
        if (filterMode == 0) {
            analytics.logEvent(new AnalyticsEvent("DefaultProcessDilg_Original_Clicked", new Bundle()));
        } else if (filterMode == 1) {
            analytics.logEvent(new AnalyticsEvent("DefaultProcessDilg_B&W_Clicked", new Bundle()));
        } else if (filterMode == 2) {
            analytics.logEvent(new AnalyticsEvent("DefaultProcessDilg_Gray_Clicked", new Bundle()));
        } else if (filterMode == 3) {
            analytics.logEvent(new AnalyticsEvent("DefaultProcessDilg_Magic_Clicked", new Bundle()));
        } else if (filterMode == 5) {
            analytics.logEvent(new AnalyticsEvent("DefaultProcessDilg_Super_Clicked", new Bundle()));
        } else if (filterMode == 6) {
            analytics.logEvent(new AnalyticsEvent("DefaultProcessDilg_HandWriting_Clicked", new Bundle()));
        } else if (filterMode == 7) {
            analytics.logEvent(new AnalyticsEvent("DefaultProcessDilg_B&W2_Clicked", new Bundle()));
        }
        ((SettingFragment) callback).setDefaultProcessText(processName);
        dismiss();
    }

    @Override
    public final void onProcessEvent(ComponentFactory.ProcessEvent processingEvent) {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Falls back to the black-and-white label when nothing is stored under "Process".
        processName = Hawk.get("Process", getContext().getResources().getString(R.string.black_and_white));
        filterMode = HawkHelper.getFilterMode();
        adapter = new FilterAdapter(activity, filters, this);
        rcvDefaultFilter.setAdapter(adapter);
        // Size the list to about 5.4 rows of the first item's height.
        rcvDefaultFilter.post(() -> {
            ViewGroup.LayoutParams layoutParams = rcvDefaultFilter.getLayoutParams();
            // E.g. a 120 px row gives 120 × 5.4 = 648 px; the int cast drops any fraction.
            layoutParams.height = (int) (rcvDefaultFilter.getLayoutManager().B(0).getHeight() * 5.4);
            rcvDefaultFilter.setLayoutParams(layoutParams);
        });
        // Must come after the adapter is assigned, because it reads and writes
        // adapter.selectedPosition.
        selectCurrentFilter();
    }

    /**
     * Scans for the first entry whose mode equals filterMode; if none matches, the adapter's
     * selection stays as it was. Both the old and new positions are notified, so the previously
     * highlighted row redraws as well.
     */
    public final void selectCurrentFilter() {
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).mode == filterMode) {
                int previous = adapter.selectedPosition;
                adapter.selectedPosition = i;
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
