/*
 * Runs the settings screen. It shows and stores the default page size, the default process and the
 * start-with-camera switch in Hawk, builds a two-column support grid, and either loads ads or
 * hides the cross section depending on the billing state. injectComponent creates the presenter
 * and both dialogs, and setupFilterText points them back at this fragment. initViews builds the
 * screen, onStart refreshes the stored values, and onClick handles taps by view id. The See All
 * path keeps its ListAppConfig in a field so that onDestroy can dispose whatever loads it left
 * pending.
 */
package com.obrinex.ez.scanner.screens.fragments.setting;

import nativeads.AdConfig;
import nativeads.LoadAdsContinuation;
import nativeads.ReloadAdsContinuation;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.o0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.helper.SpaceItemDecoration;
import com.obrinex.ez.scanner.model.SupportItem;
import com.obrinex.ez.scanner.screens.fragments.setting.dialogs.PageSizeDialog;
import com.obrinex.ez.scanner.screens.fragments.setting.dialogs.PageSizeProcessDialog;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import coroutines.CoroutineScopes;
import coroutines.DispatcherProvider;

import java.util.ArrayList;

import maindispatch.MainDispatcher;

import settinghost.SettingCallback;
import settinghost.SettingHost;
import settinghost.SettingListener;

import base.BaseActivity;
import base.BaseFragment;

import tracking.AnalyticsTracker;

import presenters.CrossPresenter;

import builders.CoroutineBuilders;

import events.EventDispatcher;

import webview.ListAppListener;
import webview.WebViewHelper;

import adrequest.NativeAdRequest;

import listapp.AdLoadCallback;
import listapp.ListAppConfig;

import listeners.ErrorListener;

import network.ConnectionUtils;
import network.NetworkUtils;

import functions.Disposable;

import providers.ProviderUtils;

import injection.BaseEvent;
import injection.ComponentFactory;

import analytics.AnalyticsEvent;

/**
 * The lint suppression covers the switch in onClick, whose case labels are R.id values. The
 * fragment implements SettingHost so it can pass itself as the dialogs' listener, the dialogs'
 * callback and the presenter's view.
 */
@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment implements SettingHost {

    /**
     * These views are assigned by SettingFragment_ViewBinding and set back to null in its unbind,
     * so they can only be used between binding and unbinding.
     */
    @BindView(R.id.layoutCross)
    ConstraintLayout layoutCross;
    @BindView(R.id.txt_name_file)
    TextView txtNameFile;
    @BindView(R.id.app_bar)
    RelativeLayout appBar;
    @BindView(R.id.layout_general)
    GridLayout layoutGeneral;
    @BindView(R.id.txt_general)
    TextView txtGeneral;
    @BindView(R.id.txt_default_page_size)
    TextView txtDefaultPageSize;
    @BindView(R.id.txt_default_process)
    TextView txtDefaultProcess;
    @BindView(R.id.txt_support)
    TextView txtSupport;
    @BindView(R.id.layout_support)
    LinearLayout layoutSupport;
    @BindView(R.id.rcv_support)
    RecyclerView rcvSupport;

    @BindView(R.id.sw_camera)
    SwitchCompat swCamera;
    @BindView(R.id.item_manage_sub)
    MaterialRippleLayout itemManageSub;
    @BindView(R.id.listAppLite)
    EcoListAppLiteView listAppLite;


    /**
     * This list is final and is only appended to; each initViews call adds six more SupportItems
     * to it, and the adapter is built over this same list.
     */
    public final ArrayList<SupportItem> supportItems = new ArrayList<>();
    public SupportAdapter supportAdapter;
    public CrossPresenter presenter;
    public PageSizeDialog pageSizeDialog;
    public PageSizeProcessDialog pageSizeProcessDialog;
    /**
     * Set in initViews by casting getActivity(), so the host activity must be a BaseActivity or
     * the cast throws.
     */
    public BaseActivity callbacks;
    /**
     * The value 0 is the case that setupFilterText maps to the original filter text.
     */
    public static final int DEFAULT_FILTER_MODE = 0;

    public SettingFragment() {

    }


    /**
     * Needs an attached fragment, because getContext() is dereferenced. It also needs
     * injectComponent to have run already, since it assigns into pageSizeDialog,
     * pageSizeProcessDialog and presenter, which are null until then.
     */
    @Override
    public final void setupFilterText() {
        // Maps the stored mode to a label and stores that label back through HawkHelper. For
        // example, mode 4 stores the vivid string. Any mode outside 0 to 7, such as -1 or 8, falls
        // to default and stores the original string, the same as mode 0.
        switch (HawkHelper.getFilterMode()) {
            case 0:
                HawkHelper.setFilterText(getContext().getString(R.string.original));
                break;
            case 1:
                HawkHelper.setFilterText(getContext().getString(R.string.black_and_white));
                break;
            case 2:
                HawkHelper.setFilterText(getContext().getString(R.string.gray_mode));
                break;
            case 3:
                HawkHelper.setFilterText(getContext().getString(R.string.magic_color));
                break;
            case 4:

                HawkHelper.setFilterText(getContext().getString(R.string.vivid));
                break;
            case 5:

                HawkHelper.setFilterText(getContext().getString(R.string.super_filter));
                break;
            case 6:

                HawkHelper.setFilterText(getContext().getString(R.string.handwriting));
                break;
            case 7:

                HawkHelper.setFilterText(getContext().getString(R.string.black_white_2));
                break;
            default:
                HawkHelper.setFilterText(getContext().getString(R.string.original));
        }

        // Registers this fragment on both dialogs and on the presenter. Without this, the dialogs'
        // listener and callback fields and presenter.view stay unset by this code.
        pageSizeDialog.listener = this;
        pageSizeProcessDialog.callback = this;

        presenter.view = this;
    }


    /**
     * Depends on presenter, which injectComponent creates; called earlier, this throws
     * NullPointerException.
     */
    @Override
    public final void onViewReady() {
        presenter.start();
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setting;
    }


    /**
     * All six ids are bound to this method by SettingFragment_ViewBinding, which picks the action
     * from view.getId(). txtSeeAll and ic_arrow_more_app fall through to the same case.
     */
    @OnClick({R.id.layout_page_size, R.id.layout_default_process, R.id.layout_camera, R.id.layout_manage_sub, R.id.txtSeeAll, R.id.ic_arrow_more_app})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ic_arrow_more_app:
            case R.id.txtSeeAll: {
                AnalyticsTracker.logEvent("SettingSCR_SeeAll_Clicked");
                FragmentActivity context = requireActivity();

                // The config is stored in the listAppConfig field rather than a local, because
                // onDestroy reads it to dispose its pending work. A second tap replaces the
                // previous config.
                listAppConfig = new ListAppConfig();
                listAppConfig.context = context;
                listAppConfig.placementId = "119";
                listAppConfig.maxItems = 10;
                listAppConfig.callback = null;
                listAppConfig.listener = new SettingListener(this);
                listAppConfig.toolbarColor = "#ffffff";
                listAppConfig.titleColor = "#323232";
                listAppConfig.iconColor = "#000000";
                listAppConfig.dividerColor = "#f2f2f2";
                listAppConfig.toolbarTextColor = ListAppConfig.parseColor(listAppConfig, "#ffffff");
                listAppConfig.accentColor = ListAppConfig.parseColor(listAppConfig, "#0085ff");
                listAppConfig.buttonTextColor = ListAppConfig.parseColor(listAppConfig, "#ffffff");
                listAppConfig.itemTitleColor = ListAppConfig.parseColor(listAppConfig, "#323232");
                listAppConfig.itemSubtitleColor = ListAppConfig.parseColor(listAppConfig, "#969697");

                listAppConfig.callback = new SettingCallback(this);

                ListAppConfig config = listAppConfig;
                Context context1 = requireActivity();
                // Both checks must pass for the list screen. The config is posted on the
                // EventDispatcher first and the activity is started afterwards; the break skips
                // the WebView fallback.
                if (NetworkUtils.isNetworkAvailable(context1) && ConnectionUtils.isEnabled()) {
                    EventDispatcher.getInstance().post(config);
                    Intent intent = new Intent(context1, EcoListAppActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context1.startActivity(intent);
                    break;
                }
                // Without the list screen, fall back to loading through a WebView
                if (WebViewHelper.isWebViewSupported()) {
                    // A null config.context skips the request entirely but still breaks, so the
                    // WebView error below is reported only when WebView support is missing.
                    Context configContext = config.context;
                    if (configContext != null) {
                        // The request is attached to config.adRequest so that onDestroy can
                        // dispose its pendingLoad. The config's callback is copied onto it only
                        // when non-null.
                        NativeAdRequest adRequest = new NativeAdRequest();
                        adRequest.context = configContext;
                        adRequest.adId = "";
                        config.adRequest = adRequest;
                        ListAppListener callback = config.callback;
                        if (callback != null) {
                            adRequest.callback = callback;
                        }
                        AdLoadCallback adLoadCallback = new AdLoadCallback(config, adRequest, configContext);
                        Context requestContext = adRequest.context;
                        if (requestContext != null) {
                            WebViewHelper.loadWebView(requestContext, adLoadCallback);
                        }
                    }
                    break;
                }
                // Reached only when there is no usable network and WebView is unsupported. The
                // failure is reported to config.listener, the SettingListener set above.
                ErrorListener errorListener = config.listener;
                if (errorListener != null) {
                    errorListener.onError("Not support WebView");
                }
                break;
            }
            case R.id.layout_page_size:
                eventTracker.logEvent(new AnalyticsEvent("a2y4n7", "SettingSCR_DefaultSize_Clicked", new Bundle()));
                pageSizeDialog.show();
                break;
            case R.id.layout_default_process:
                eventTracker.logEvent(new AnalyticsEvent("ojb8c0", "SettingSCR_DefaultProcess_Clicked", new Bundle()));
                eventTracker.logEvent(new AnalyticsEvent("iwxl2u", "DefaultProcessDilg_Show", new Bundle()));
                pageSizeProcessDialog.show();
                break;
            case R.id.layout_camera:
                eventTracker.logEvent(new AnalyticsEvent("ue11kb", "SettingSCR_StartCam_Clicked", new Bundle()));
                // The switch is flipped before being read, so Hawk stores the new state. The same
                // key is read in onStart and initViews with a default of false.
                swCamera.setChecked(!swCamera.isChecked());
                Hawk.put("StartWithCamera", swCamera.isChecked());
                break;
            case R.id.layout_manage_sub:
                eventTracker.logEvent(new AnalyticsEvent("opvs2n", "SettingSCR_ManageSub_Clicked", new Bundle()));
                // Uses return rather than break; since this is the last real case, the effect is
                // the same.
                if (getContext() == null) {
                    return;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                    String packageName = "com.android.vending";
                    // The intent is pinned to that package only when it has a launchable activity.
                    // Otherwise any handler for the URL may open it.
                    if (getContext().getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                        intent.setPackage(packageName);
                    }
                    startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    // With no activity to handle the intent, the exception is printed and the tap
                    // does nothing, instead of crashing the screen.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // listAppConfig stays null until See All is tapped, and adRequest is set only on the
        // WebView path, so each link is null-checked before disposing.
        ListAppConfig config = listAppConfig;
        if (config != null) {
            NativeAdRequest nativeAdRequest = config.adRequest;
            if (nativeAdRequest != null) {
                Disposable disposable = nativeAdRequest.pendingLoad;
                if (disposable != null) disposable.dispose();
            }
            Disposable pendingShow = config.pendingShow;
            if (pendingShow != null) pendingShow.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Logged on every resume, not once per creation.
        eventTracker.logEvent(new AnalyticsEvent("u20xzj", "SettingSCR_Show", new Bundle()));
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reloaded on every start, so the switch and both labels show what Hawk holds. Missing
        // keys fall back to false, the black-and-white string and the A4 string.
        swCamera.setChecked(Hawk.get("StartWithCamera", false));
        txtDefaultProcess.setText((String) Hawk.get("Process", getContext().getResources().getString(R.string.black_and_white)));
        txtDefaultPageSize.setText((String) Hawk.get("PageSize", getContext().getResources().getString(R.string.a4_210mm_297mm)));
    }


    public GridLayoutManager gridLayoutManager;
    /**
     * Written only by the See All case of onClick and read by onDestroy.
     */
    public ListAppConfig listAppConfig;

    @Override
    public final void initViews() {
        callbacks = (BaseActivity) getActivity();
        // When getStateBilling() returns false, the first child of the general grid is removed and
        // an ad load is configured. Otherwise the cross layout is hidden and the support list gets
        // bottom padding instead.
        if (!AppPreference.getInstance(getActivity()).getStateBilling()) {
            layoutGeneral.removeViewAt(0);
            FragmentActivity fragmentActivity = requireActivity();
            AdConfig.Builder adConfigBuilder = new AdConfig.Builder(fragmentActivity);

            adConfigBuilder.placementId = "120";

            // Each name is added only if it is not already in the builder's list, so this code
            // never adds a duplicate field name.
            if (!adConfigBuilder.getRequiredFields().contains("icon")) {
                adConfigBuilder.getRequiredFields().add("icon");
            }
            if (!adConfigBuilder.getRequiredFields().contains("headline")) {
                adConfigBuilder.getRequiredFields().add("headline");
            }

            if (!adConfigBuilder.getOptionalFields().contains("totalDownloads")) {
                adConfigBuilder.getOptionalFields().add("totalDownloads");
            }
            if (!adConfigBuilder.getOptionalFields().contains("appSize")) {
                adConfigBuilder.getOptionalFields().add("appSize");
            }
            if (!adConfigBuilder.getOptionalFields().contains("appRating")) {
                adConfigBuilder.getOptionalFields().add("appRating");
            }
            adConfigBuilder.limit = 10;
            adConfigBuilder.listener = new NativeAdListener(this);

            // AdConfig is filled field by field from the builder, so a builder field not copied
            // here has no effect on the request.
            AdConfig adConfig = new AdConfig();
            adConfig.placementId = adConfigBuilder.placementId;
            adConfig.listener = adConfigBuilder.listener;
            adConfig.context = adConfigBuilder.context;
            adConfig.limit = adConfigBuilder.limit;

            // Join the requested field names into comma-separated lists
            int index = 0;
            // The comma is passed along with every field except the last, decided by index < size
            // - 1. For example, with the three optional names only indices 0 and 1 are paired with
            // a comma, and index 2 is not. An empty list leaves the text field untouched.
            for (Object item : adConfigBuilder.getRequiredFields()) {
                String field = (String) item;
                String current = adConfig.requiredFieldsText;
                if (index < adConfigBuilder.getRequiredFields().size() - 1) {
                    field = o0_2.s(field, ",");
                }
                adConfig.requiredFieldsText = o0_2.s(current, field);
                index++;
            }
            int optionalIndex = 0;
            for (Object item : adConfigBuilder.getOptionalFields()) {
                String field = (String) item;
                String current = adConfig.optionalFieldsText;
                if (optionalIndex < adConfigBuilder.getOptionalFields().size() - 1) {
                    field = o0_2.s(field, ",");
                }
                adConfig.optionalFieldsText = o0_2.s(current, field);
                optionalIndex++;
            }

            // An empty placement id launches a load on a main-dispatcher scope. Otherwise a reload
            // is launched on the background dispatcher, but only while canReload is true. The flag
            // is cleared before launching, so a later check sees false and does not launch again.
            if (adConfig.placementId.length() == 0) {
                CoroutineBuilders.launch(CoroutineScopes.create(MainDispatcher.instance), null, new LoadAdsContinuation(adConfig, null), 3);
            } else if (adConfig.canReload) {
                adConfig.canReload = false;
                CoroutineBuilders.launch(CoroutineScopes.create(DispatcherProvider.background), null, new ReloadAdsContinuation(adConfig, null), 3);
            }
        } else {
            layoutCross.setVisibility(View.GONE);

            // The padding is read as a float dimension and truncated to int pixels, and it is
            // applied only on this branch.
            rcvSupport.setPadding(0, 0, 0, (int) requireActivity().getResources().getDimension(R.dimen._70sdp));
        }

        // The grid has two columns, so the six items fill three rows in the order added. Their ids
        // run 1, 5, 2, 3, 4, 6, which means list position, not id, sets the layout.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        supportItems.add(new SupportItem(1, R.drawable.ic_share_setting, getResources().getString(R.string.share_app)));
        supportItems.add(new SupportItem(5, R.drawable.ic_permission_manager, getResources().getString(R.string.permission_manager)));
        supportItems.add(new SupportItem(2, R.drawable.ic_rate_app, getResources().getString(R.string.rate_app)));
        supportItems.add(new SupportItem(3, R.drawable.ic_feedback, getResources().getString(R.string.feedback)));
        supportItems.add(new SupportItem(4, R.drawable.ic_policy, getResources().getString(R.string.policy)));
        supportItems.add(new SupportItem(6, R.drawable.ic_info, getString(R.string.about_the_developer)));
        // The adapter receives this fragment and the shared supportItems list.
        supportAdapter = new SupportAdapter(getContext(), this, supportItems);
        rcvSupport.setHasFixedSize(true);
        rcvSupport.setLayoutManager(gridLayoutManager);
        rcvSupport.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen._10sdp)));
        rcvSupport.setAdapter(supportAdapter);
        rcvSupport.setNestedScrollingEnabled(false);


        // Same key and default as onStart, so the switch is correct before the first start too.
        swCamera.setChecked(Hawk.get("StartWithCamera", false));
    }

    @Override
    public final void injectComponent(BaseEvent component) {
        // The cast assumes the event is a ComponentFactory.Component. ProviderUtils.provide is
        // called separately for each dialog, and the fragment's other dependencies are built from
        // these three objects.
        ComponentFactory.Component component2 = (ComponentFactory.Component) component;
        presenter = new CrossPresenter();
        pageSizeDialog = new PageSizeDialog(ProviderUtils.provide(component2.provider));
        pageSizeProcessDialog = new PageSizeProcessDialog(ProviderUtils.provide(component2.provider));
    }

    /**
     * Sets the page size label directly without writing to Hawk. It may only be called while the
     * views are bound, since unbind sets txtDefaultPageSize to null.
     */
    public final void setDefaultPageSizeText(String text) {
        txtDefaultPageSize.setText(text);
    }

    /**
     * Same rule as the page size label: it writes only the view, and only while bound.
     */
    public final void setDefaultProcessText(String text) {
        txtDefaultProcess.setText(text);
    }
}
