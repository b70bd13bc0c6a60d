/*
 * Shows a full-screen in-house ad for another app, with a countdown before a close button appears.
 * onCreate inflates the layout, binds views through ButterKnife, fills the ad text and starts an
 * RxJava interval whose ticks update the counter on the main thread. The countdown subscription is
 * kept both in a field and in a CompositeDisposable, so either the final tick or onDestroy can
 * stop it. Clicks on close, install and info all go through one onClick, and back presses are
 * ignored, so the screen is left through these buttons.
 */
package com.obrinex.ez.scanner.cross;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;


@SuppressLint("NonConstantResourceId")
public class CrossInterActivity extends Activity {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_info)
    ImageView imgInfo;
    @BindView(R.id.tv_install)
    TextView tvInstall;

    /**
     * Assigned right after subscribe returns, and the first tick comes a second later, so the tick
     * callback normally finds it set.
     */
    public Disposable countdownDisposable;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_cross_inter);
        ButterKnife.bind(this);

        // Prefixes the string resource with a bold coloured "Ad" label that Html.fromHtml turns
        // into styled text.
        tvContent.setText(Html.fromHtml("<b><font color=\'#206FE6\'>Ad </font></b>" + getString(R.string.content_on_cross_inter)), TextView.BufferType.NORMAL);

        // Ticks once per second; after five ticks the close button replaces the counter.
        Disposable countdownObserver = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long count) -> {
            // interval emits 0, 1, 2 and so on, starting one second after subscribing, so the
            // counter reads 5 at one second and 0 at six seconds.
            tvCount.setText("" + (5 - count));
            // At count 5, about six seconds in, the counter is hidden and the close icon is shown.
            // Clearing and disposing here stop further ticks, which would otherwise show -1 and
            // lower.
            if (count == 5) {
                tvCount.setVisibility(View.GONE);
                imgClose.setVisibility(View.VISIBLE);
                disposables.clear();
                if (countdownDisposable != null) {
                    countdownDisposable.dispose();
                }
            }
        });
        countdownDisposable = countdownObserver;
        disposables.add(countdownDisposable);
    }

    @OnClick({R.id.img_close, R.id.tv_install, R.id.img_info})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close -> {
                // Hands RESULT_OK with an empty Intent back to whatever activity started this one
                // for a result.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
            case R.id.tv_install -> {
                Intent resultIntent = null;
                try {
                    // Builds an ACTION_VIEW intent for the install link, and startActivity below
                    // hands it to whichever app handles that URI.
                    resultIntent = new Intent(Intent.ACTION_VIEW);
                    resultIntent.setData(Uri.parse("https://app.appsflyer.com/APP_ID?pid=af_cross_PDFReader_from_EzScanner_Success_PDFReader&af_siteid=EzScanner"));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                startActivity(resultIntent);
            }
            case R.id.img_info -> {
                // Opens the ad-policy page through the same ACTION_VIEW route as the install link.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.vendor.example/inhouse-ads"));
                startActivity(browserIntent);
            }
        }
    }

    /**
     * The empty override swallows the back key, so the ad cannot be dismissed before the close
     * icon appears.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the interval so ticks no longer touch views of a destroyed activity; this matters
        // when the activity dies before the countdown reaches 5.
        disposables.clear();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
