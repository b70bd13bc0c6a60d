/*
 * Feedback screen: the presenter loads preset feedback items, which appear as rows that can be
 * ticked, next to a free text box. Send builds a mail body from the typed text followed by each
 * ticked item on its own line, opens a chooser for a send intent to the support addresses, sets
 * result 997 and finishes. The screen registers itself with the application's app-open ad manager
 * and shows a ready app-open ad only while it is neither finishing nor destroyed. Tapping the text
 * box scrolls the page down to the send button.
 */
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
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.safedk.android.utils.Logger;

import io.reactivex.Maybe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

import j1.FeedbackItem;

import java.util.List;

import x2.AdScreen;

import base.BaseActivity;

import analytics.AnalyticsEvent;

public class FeedbackActivity extends BaseActivity implements r1.FeedbackView, AdScreen {
    /**
     * Used here as the starting index of the selected-item loop.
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

    public SplashAppOpenManager appOpenManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void setupViews() {
        presenter = new r1.FeedbackPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setSelected(true);
        // Registers this screen as the ad manager's current activity; onStart fills the slot again
        // if it has been cleared.
        appOpenManager = ((MyApplication) getApplication()).appOpenManager;
        appOpenManager.currentActivity = this;
        edtFeedback.setOnFocusChangeListener(new FeedbackFocusListener(this));

        // A click on the edit box, in addition to the focus listener, schedules the delayed scroll
        // to the send button.
        edtFeedback.setOnClickListener(new ScrollOnFocusListener(this));
        analytics.logEvent(new AnalyticsEvent("FeedbackScr_Show", new Bundle()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only fills an empty slot, so an activity registered in the meantime is not overwritten.
        if (appOpenManager.currentActivity == null) {
            appOpenManager.currentActivity = this;
        }
    }

    @Override
    public void initData() {
        presenter.view = this;
        // There is no subscribeOn, so loadItems runs on the subscribing thread; items are
        // delivered on the main thread, and errors go to RxJava's missing-error-handler path.
        Maybe<List<FeedbackItem>> source = Maybe.fromCallable(presenter::loadItems).observeOn(AndroidSchedulers.mainThread());
        MaybeCallbackObserver<List<FeedbackItem>> observer = new MaybeCallbackObserver<>(presenter::showItems, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        source.subscribe(observer);
        // keep the subscription so the presenter can dispose it on release
        presenter.disposables.add(observer);
    }

    @Override
    public void showFeedbackItems(List<FeedbackItem> items) {
        // Kept so Send can read the selected flags; the adapter is given this same list, so flags
        // toggled on rows show up here.
        this.feedbackItems = items;
        final FeedbackAdapter adapter = new FeedbackAdapter(this, items);
        rcvFeedback.setAdapter(adapter);
    }

    @Override
    public void onAppOpenDismissed() {
        // Skips reloading once the screen is finishing or destroyed.
        if (!this.isFinishing() && !this.isDestroyed()) {
            appOpenManager.loadAd();
        }
    }

    @Override
    public void onAppOpenAdReady(AppOpenAd appOpenAd) {
        // Shows the ad only on a live screen; otherwise the ad is left unshown.
        if (!this.isFinishing() && !this.isDestroyed()) {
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
                analytics.logEvent(new AnalyticsEvent("FeedbackScr_Back_Clicked", new Bundle()));
                onBackPressed();
                break;
            }
            case R.id.txt_send_feedback: {
                analytics.logEvent(new AnalyticsEvent("FeedbackScr_Send_Clicked", new Bundle()));
                // An example body: typed "Slow" with items B and D ticked gives "Slow\nB\nD". With
                // nothing typed, the body starts with a newline.
                StringBuffer contentMail = new StringBuffer();
                if (!edtFeedback.getText().toString().isEmpty()) {
                    contentMail.append(edtFeedback.getText().toString());
                }

                // Reads feedbackItems, so this branch expects initData's items to have been
                // delivered.
                for (int i = NO_VALUE; i < feedbackItems.size(); i++) {
                    if (feedbackItems.get(i).selected) {
                        contentMail.append("\n").append(feedbackItems.get(i).content);
                    }
                }

                final String body = contentMail.toString();
                final String subject = getString(R.string.mail_subject);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/email");
                intent.putExtra(Intent.EXTRA_EMAIL, app.resources.R.AppConfig.SUPPORT_EMAILS);
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                // A particular mail app is targeted only if getLaunchIntentForPackage finds it
                // installed; otherwise the chooser offers every app that accepts the intent.
                if (getPackageManager().getLaunchIntentForPackage("com.google.android.gm") != null)
                    intent.setPackage("com.google.android.gm");
                safeStartActivity(this,
                        Intent.createChooser(intent, subject + ":"));
                // Result 997 is set and the screen finishes right after the chooser launches,
                // whether or not mail is then sent.
                setResult(997);
                finish();
                break;
            }
        }
    }

    public static void scrollToBottom(final FeedbackActivity screen) {
        // Scrolls so the send button's bottom edge is brought into view.
        screen.scrollView.smoothScrollTo(0, screen.txtSendFeedback.getBottom());
    }

    /**
     * Writes a log line through the SafeDK logger, then starts the intent; a null intent is
     * ignored.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
