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

import fa.b_2;

import ga.h_2;

import ha.a;

import java.util.concurrent.TimeUnit;

import ma.f_2;

/**
 * Full-screen cross-promotion interstitial. Back is swallowed, so the only way out is the close
 * button, which appears when the countdown ends.
 */
@SuppressLint("NonConstantResourceId")
public class CrossInterActivity extends Activity {

    @BindView
    TextView tvCount;
    @BindView
    TextView tvContent;
    @BindView
    ImageView imgClose;
    @BindView
    ImageView imgInfo;
    @BindView
    TextView tvInstall;

    public f_2 countdownDisposable;
    public final a disposables = new a();

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView. Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_cross_inter);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);

        tvContent.setText(Html.fromHtml("<b><font color=\'#206FE6\'>Ad </font></b>" + getString(R.string.content_on_cross_inter)), TextView.BufferType.NORMAL);

        // Ticks once per second; after five ticks the close button replaces the counter.
        f_2 countdownObserver = new f_2<>((Long count) -> {
            // Count 0 shows "5" and count 5 shows "0", just before the counter is hidden.
            tvCount.setText("" + (5 - count));
            if (count == 5) {
                tvCount.setVisibility(View.GONE);
                imgClose.setVisibility(View.VISIBLE);
                disposables.d();
                if (countdownDisposable != null) {
                    ja.a.a(countdownDisposable);
                }
            }
        }, ka.a.e);
        h_2.f(1000, TimeUnit.MILLISECONDS)
                .k(ya.a.c)
                .h(b_2.a())
                .b(countdownObserver);
        // Stored only after subscribing. The tick handler's null check covers the field not being
        // set yet.
        countdownDisposable = countdownObserver;
        disposables.b(countdownDisposable);
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close -> {
                // The caller receives RESULT_OK only through this path, since Back does nothing.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
            case R.id.tv_install -> {
                Intent resultIntent = null;
                try {
                    resultIntent = new Intent(Intent.ACTION_VIEW);
                    resultIntent.setData(Uri.parse("https://app.appsflyer.com/APP_ID?pid=af_cross_PDFReader_from_EzScanner_Success_PDFReader&af_siteid=EzScanner"));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                startActivity(resultIntent);
            }
            case R.id.img_info -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.vendor.example/inhouse-ads"));
                startActivity(browserIntent);
            }
        }
    }

    /**
     * The empty body consumes Back, so the screen cannot be dismissed before the close button
     * shows.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Repeats the release done at count 5, for when the screen goes away before the countdown
        // ends.
        disposables.d();
        if (countdownDisposable != null) {
            ja.a.a(countdownDisposable);
        }
    }
}
