/*
 * Promotional screen for the PDF reader app: onCreate makes the window draw edge to edge, creates
 * a CrossPresenter and attaches this activity as its view before BaseActivity's setup, then logs a
 * show event. Clicks come in through the listeners set by CrossPdfReaderActivity_ViewBinding and
 * are dispatched on view id in onClick. Back closes the screen, continue hands the store URL and
 * package name to IntentHelper.openAppOrStore, and the information icon opens a fixed web page
 * with ACTION_VIEW.
 */
package com.obrinex.ez.scanner.screens.cross.pdfreader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import presenter.ActivityContract;

import di.AppComponent;

import presenter.CrossPresenter;

import analytics.AnalyticsTracker;

import util.IntentHelper;

/**
 * Screen that links out to the com.obrinex.pdfreader package. Its display and each of its clicks are
 * logged as analytics events.
 */
@SuppressLint("NonConstantResourceId")
public class CrossPdfReaderActivity extends BaseActivity implements ActivityContract {

    public CrossPresenter presenter;
    /**
     * Filled in by the binding class, which casts the img_back view to ImageView before storing it
     * here.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    public final void attachView() {
        presenter.view = this;
    }

    @Override
    public final void initData() {
        presenter.start();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cross_pdf_reader;
    }

    @Override
    public final void injectComponent(AppComponent appComponent) {
        // The AppComponent parameter is unused; the presenter is constructed directly, so passing
        // null from onCreate is harmless.
        presenter = new CrossPresenter();
    }

    @OnClick
    public void onClick(View v) {
        // Only img_back, layout_continue and img_infomation have branches; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.img_back:
                analytics.getClass();
                AnalyticsTracker.logEvent("Cross_Reader_Back_Clicked");

                // Back is logged first, then onBackPressed closes the screen.
                onBackPressed();
                break;

            case R.id.layout_continue:
                analytics.getClass();
                AnalyticsTracker.logEvent("Cross_Reader_Continue_Clicked");

                IntentHelper.openAppOrStore(this, "https://play.google.com/store/apps/details?id=com.obrinex.pdfreader&listing=crossfrompdfscanner", "com.obrinex.pdfreader");
                break;

            case R.id.img_infomation:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://policy.example/inhouse-ads"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is only available from API 23, so below that the
        // light-icon flag is dropped and the layout flags are kept.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // FLAG_LAYOUT_NO_LIMITS, with the transparent status bar set above, lets content draw
        // beneath the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Presenter creation and view attachment must come before super.onCreate, so that
        // BaseActivity work which reaches initData meets a non-null presenter.
        injectComponent(null);
        attachView();
        super.onCreate(savedInstanceState);
        analytics.getClass();
        AnalyticsTracker.logEvent("Cross_Reader_Show");
    }
}
