package com.obrinex.ez.scanner.screens.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.utils.ads.AppOpenManager;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.safedk.android.utils.Logger;

import ga.d_2;

import h1.AdEvent;
import h1.BillingEvent;

import i1.DialogContextHelper;

import j1.FeedbackItem;

import java.util.List;

import x2.AdScreen;

import z0.BaseActivity;

import r.AnalyticsEvent;

/**
 * Feedback screen. Free text plus checkable preset items are sent as an email. The screen also
 * registers itself as the app-open ad screen.
 */
public class FeedbackActivity extends BaseActivity implements r1.FeedbackView, AdScreen {
    /**
     * Used only as the loop start index, 0.
     */
    public static final int NO_VALUE = 0;

    @BindView
    RecyclerView rcvFeedback;
    @BindView
    EditText edtFeedback;
    @BindView
    TextView txtSendFeedback;
    @BindView
    NestedScrollView scrollView;
    @BindView
    TextView txtTitle;

    public r1.FeedbackPresenter presenter;
    public List<FeedbackItem> feedbackItems;

    public AppOpenManager appOpenManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void injectComponent(AdEvent appComponent) {
        presenter = new r1.FeedbackPresenter(DialogContextHelper.provide(((BillingEvent.Impl) appComponent).appModule));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setSelected(true);
        appOpenManager = ((MyApplication) getApplication()).appOpenManager;
        // Cleared in onDestroy. onStart restores it only when no other screen holds it.
        appOpenManager.currentScreen = this;
        edtFeedback.setOnFocusChangeListener(new FeedbackFocusListener(this));

        edtFeedback.setOnClickListener(new ScrollOnFocusListener(this));
        analytics.logEvent(new AnalyticsEvent("FeedbackScr_Show", new Bundle(), 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appOpenManager.currentScreen = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (appOpenManager.currentScreen == null) {
            appOpenManager.currentScreen = this;
        }
    }

    @Override
    public void loadFeedbackItems() {
        // The view is assigned before subscribing so the presenter can deliver items back.
        presenter.view = this;
        d_2 source = d_2.b(new androidx.camera.camera2.interop.c_2(presenter, 9)).d(fa.b_2.a());
        sa.c_2 observer = new sa.c_2<>(new androidx.camera.camera2.interop.d_2(presenter, 6), ka.a.e, ka.a.c);
        source.f(observer);
        // keep the subscription so the presenter can dispose it on release
        ((ha.a) presenter.disposables).b(observer);
    }

    @Override
    public void showFeedbackItems(List<FeedbackItem> items) {
        // This is the same list the adapter toggles in place, so sending reads the current checked
        // state.
        this.feedbackItems = items;
        final FeedbackAdapter adapter = new FeedbackAdapter(this, items);
        rcvFeedback.setAdapter(adapter);
    }

    @Override
    public void onAdShowRequested() {
        // Ad calls are ignored once the screen is finishing or destroyed.
        if (!this.isFinishing() && !this.isDestroyed()) {
            handleAdRequest();
        }
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            prepareAdShow();
            appOpenAd.show(this);
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void releasePresenter() {
        presenter.release();
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back: {
                analytics.logEvent(new AnalyticsEvent("FeedbackScr_Back_Clicked", new Bundle(), 0));
                onBackPressed();
                break;
            }
            case R.id.txt_send_feedback: {
                analytics.logEvent(new AnalyticsEvent("FeedbackScr_Send_Clicked", new Bundle(), 0));
                StringBuffer contentMail = new StringBuffer();
                // The body is the typed text, then each checked item on its own line. For example,
                // text "Slow" plus checked items A and B gives "Slow\nA\nB". With empty text, the
                // body starts with a newline.
                if (!edtFeedback.getText().toString().isEmpty()) {
                    contentMail.append(edtFeedback.getText().toString());
                }

                // feedbackItems must have been delivered by showFeedbackItems before send is
                // clicked.
                for (int i = NO_VALUE; i < feedbackItems.size(); i++) {
                    if (feedbackItems.get(i).selected) {
                        contentMail.append("\n").append(feedbackItems.get(i).content);
                    }
                }

                final String body = contentMail.toString();
                final String subject = getString(R.string.mail_subject);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/email");
                intent.putExtra(Intent.EXTRA_EMAIL, x0.AppConstants.FEEDBACK_EMAIL);
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                // Gmail is targeted only when it is installed. Otherwise every ACTION_SEND handler
                // is offered.
                if (getPackageManager().getLaunchIntentForPackage("com.google.android.gm") != null)
                    intent.setPackage("com.google.android.gm");
                safeStartActivity(this,
                        Intent.createChooser(intent, subject + ":"));
                // The caller receives result code 997. The screen closes without waiting for the
                // mail app.
                setResult(997);
                finish();
                break;
            }
        }
    }

    /**
     * Scrolls so the bottom edge of the send button comes into view.
     */
    public static void scrollToBottom(final FeedbackActivity screen) {
        screen.scrollView.smoothScrollTo(0, screen.txtSendFeedback.getBottom());
    }

    /**
     * A null intent is ignored rather than started.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
