package com.obrinex.ez.scanner.screens.text_recognition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

/**
 * Binds TextRecognitionActivity's views by ID and routes clicks on back, extract, copy and share
 * to the activity's onClick. The target field names must match those on the activity, and each ID
 * must exist in its layout.
 */
public class TextRecognitionActivity_ViewBinding implements Unbinder {
    public TextRecognitionActivity_ViewBinding(TextRecognitionActivity target, View source) {
        // For each clickable item, a single lookup feeds both the field and the listener. The view
        // is also kept in a final field below.
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.imgBackView = view;
        view.setOnClickListener(new RecognitionBackClickListener(target));

        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.layoutBottom = Utils.castView(Utils.findRequiredView(source, R.id.layout_control_bottom, "field 'layoutBottom'"), R.id.layout_control_bottom, "field 'layoutBottom'", LinearLayout.class);

        View view1 = Utils.findRequiredView(source, R.id.layout_extract, "field 'layoutExtract' and method 'onClick'");
        target.layoutExtract = Utils.castView(view1, R.id.layout_extract, "field 'layoutExtract'", LinearLayout.class);
        this.layoutExtractView = view1;
        view1.setOnClickListener(new RecognitionExtractClickListener(target));

        View view2 = Utils.findRequiredView(source, R.id.layout_copy, "field 'layoutCopy' and method 'onClick'");
        target.layoutCopy = Utils.castView(view2, R.id.layout_copy, "field 'layoutCopy'", LinearLayout.class);
        this.layoutCopyView = view2;
        view2.setOnClickListener(new RecognitionCopyClickListener(target));

        // imgRetract is bound to R.id.img_extract; the field name and ID differ, and this pairing
        // is what links them.
        target.imgRetract = Utils.castView(Utils.findRequiredView(source, R.id.img_extract, "field 'imgRetract'"), R.id.img_extract, "field 'imgRetract'", ImageView.class);
        target.tvRetract = Utils.castView(Utils.findRequiredView(source, R.id.tv_retract, "field 'tvRetract'"), R.id.tv_retract, "field 'tvRetract'", TextView.class);
        target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.tvCopy = Utils.castView(Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy'"), R.id.tv_copy, "field 'tvCopy'", TextView.class);

        View view3 = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onClick'");
        target.layoutShare = Utils.castView(view3, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
        this.layoutShareView = view3;
        view3.setOnClickListener(new RecognitionShareClickListener(target));

        target.imgShare = Utils.castView(Utils.findRequiredView(source, R.id.img_share, "field 'imgShare'"), R.id.img_share, "field 'imgShare'", ImageView.class);
        target.tvShare = Utils.castView(Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare'"), R.id.tv_share, "field 'tvShare'", TextView.class);
        target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", RelativeLayout.class);
        // lottieLoading is bound to R.id.img_loading and must be a LottieAnimationView there.
        target.lottieLoading = Utils.castView(Utils.findRequiredView(source, R.id.img_loading, "field 'lottieLoading'"), R.id.img_loading, "field 'lottieLoading'", LottieAnimationView.class);
    }

    /**
     * Each final field must be assigned exactly once in the constructor, or the class will not
     * compile.
     */
    public final View imgBackView;
    public final View layoutCopyView;
    public final View layoutExtractView;
    public final View layoutShareView;

    @Override
    public void unbind() {
    }
}
