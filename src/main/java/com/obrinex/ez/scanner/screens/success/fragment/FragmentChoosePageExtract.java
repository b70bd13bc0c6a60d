/*
 * Shows a screen for choosing a page from the current scan session's document, and initData must
 * run before initViews because initViews reads the session it stores. When the session has
 * document info, the document loads asynchronously, its page images replace the images list, and a
 * PageLoader thread then reads that list. Every listener installed by the view binding calls
 * onClick, which dispatches by view id to the host SuccessActivity.
 */
package com.obrinex.ez.scanner.screens.success.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import documents.DocumentLoader;

import events.BaseEvent;

import observers.ResultObserver;

import reactive.ReactiveUtils;

@SuppressLint("NonConstantResourceId")
public class FragmentChoosePageExtract extends BaseFragment {
    /**
     * Starting page index that PageLoader reads.
     */
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.rcv_image)
    RecyclerView rcvImage;
    @BindView(R.id.layout_normal)
    ConstraintLayout layoutNormal;
    @BindView(R.id.layout_sale)
    ConstraintLayout layoutSale;
    @BindView(R.id.layout_ads)
    RelativeLayout layoutAds;
    @BindView(R.id.txt_black_friday)
    TextView txtBlackFriday;
    @BindView(R.id.txt_enjoy_all)
    TextView txtEnjoyAll;
    /**
     * Starts empty and is replaced, not appended to, once the document loads; PageLoader reads it
     * from another thread.
     */
    public List<Image> images = new ArrayList<>();
    public ScanSession session;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_choose_page_extract;
    }

    @Override
    public final void initData() {
        session = ScanSession.getInstance();
        analyticsTracker.logEvent("OCRSelectPageScr_Show");
    }

    @Override
    @SuppressLint("CheckResult")
    public final void initViews() {
        // Without document info nothing loads and images stays empty.
        if (session.documentInfo != null) {
            DocumentLoader.load(session.documentInfo).subscribe(new ResultObserver<>(document -> {
                images = document.pages.images;
                new Thread(new PageLoader(this)).start();
            }, ReactiveUtils.ON_ERROR));
        }
        // With a null adapter the RecyclerView shows no items.
        rcvImage.setAdapter(null);
        // Fails if the fragment is not attached to an activity.
        requireActivity();
        layoutAds.setVisibility(View.GONE);

    }

    @Override
    public final void initListeners() {

    }

    @OnClick
    public void onClick(View view) {
        // Both branches cast the host to SuccessActivity, so any other host activity throws
        // ClassCastException here.
        if (view.getId() == R.id.btn_back) {
            ((SuccessActivity) requireActivity()).onBackPressed();
        } else if (view.getId() == R.id.layout_normal) {
            analyticsTracker.logEvent("BannerIAP_CTA_Clicked");
            ((SuccessActivity) requireActivity()).openPaywall();
        }
    }

    @Override
    public final void onEvent(BaseEvent event) {
    }
}
