/*
 * Shows one image in a fragment. readIntentExtras takes the DATA_PATH string from the host
 * activity's intent, and loadContent hands that path and the bound imgContent view to a Glide
 * request chain built on the activity. setupViews and onEvent do nothing.
 */
package com.obrinex.ez.scanner.screens.text_recognition.fragment;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import event.BaseEvent;

import k6.h_2;

import v5.l_2;

public class FragmentImageDetail extends BaseFragment {

    @BindView
    ImageView  imgContent;

    public String imagePath = "";

    @Override
    public final void readIntentExtras() {
        // getStringExtra returns null when DATA_PATH is absent, which replaces the empty default.
        this.imagePath = requireActivity().getIntent().getStringExtra("DATA_PATH");
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image_detail;
    }

    @Override
    public final void loadContent() {
        String str = this.imagePath;
        FragmentActivity requireActivity = requireActivity();
        Glide.b(requireActivity).e(requireActivity).m(str).x(new h_2().e(l_2.b).q()).B(this.imgContent);
    }

    @Override
    public final void onEvent(BaseEvent baseEvent) {
    }
}
