/*
 * Full-screen activity promoting another app; its views are made visible once the banner image
 * loads. At that moment a CountDownRewardAd is started with this activity. The back key and the
 * close button do nothing until the countdown field reaches zero, after which the activity
 * finishes with RESULT_OK. Other buttons open a policy page or the promoted app's store listing in
 * an external viewer.
 */
package com.obrinex.ez.scanner.utils.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class RewardAdCrossActivity extends AppCompatActivity {
    /**
     * Starts at 5 and is public, so it can be changed from outside; this class only reads it, and
     * only zero allows leaving.
     */
    public int countdown = 5;
    @BindView
    ImageView imgIconApp;
    @BindView
    ImageView imgRate;
    @BindView
    ImageView imgTotalDownload;
    @BindView
    TextView txtTitle;
    @BindView
    ImageView imgBanner;
    @BindView
    TextView txtDownload;
    @BindView
    ImageView imgCloseCross;
    @BindView
    TextView txtTimer;


    @Override
    public final void onBackPressed() {
        if (countdown == 0) {
            // The result is set before finishing so the calling activity receives RESULT_OK.
            setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_inhouse) {
            Intent policyIntent = new Intent(Intent.ACTION_VIEW);
            policyIntent.setData(Uri.parse("https://policy.vendor.example/inhouse-ads"));
            startActivity(policyIntent);
        } else if (id == R.id.img_close_cross) {
            // Routed through onBackPressed so the close button obeys the same countdown gate as
            // the back key.
            onBackPressed();
        } else if (id == R.id.txt_download) {
            Intent downloadIntent = new Intent(Intent.ACTION_VIEW);
            downloadIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.pdfreader&listing=crossfrompdfscanner"));
            startActivity(downloadIntent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_reward_ad_cross);

        // Binding happens after setContentView so the annotated views already exist in the decor
        // view.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Glide receives the application context, so these loads are not tied to this activity's
        // lifecycle.
        Glide.with(getApplicationContext())
                .load(R.drawable.ic_cross_app_new)
                .into(imgIconApp);

        Glide.with(getApplicationContext())
                .load(R.drawable.ic_cross_banner_new2)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onResourceReady(
                            Drawable resource,
                            Object model,
                            Target<Drawable> target, DataSource dataSource, boolean isFirstResource
                    ) {
                        // The promotion's text, icons and banner are made visible at the moment
                        // the banner drawable is ready.
                        txtTitle.setVisibility(View.VISIBLE);
                        txtDownload.setVisibility(View.VISIBLE);
                        imgBanner.setVisibility(View.VISIBLE);
                        imgTotalDownload.setVisibility(View.VISIBLE);
                        imgRate.setVisibility(View.VISIBLE);
                        imgIconApp.setVisibility(View.VISIBLE);
                        new CountDownRewardAd(RewardAdCrossActivity.this)
                                .start();
                        // Returning false lets Glide place the drawable into imgBanner itself.
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(
                            GlideException e,
                            Object model, Target<Drawable> target, boolean isFirstResource
                    ) {
                        // On failure nothing is made visible and no countdown is started here;
                        // returning false leaves error handling to Glide.
                        return false;
                    }
                })
                .into(imgBanner);
    }
}
