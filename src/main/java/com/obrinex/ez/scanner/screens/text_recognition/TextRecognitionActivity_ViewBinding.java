/*
 * Binds TextRecognitionActivity's view fields to the layout, attaches click listeners, and undoes
 * both in unbind. The constructor looks up each id under the source view, casts the result to the
 * field's type and assigns it to the target. The four clickable views, img_back, layout_extract,
 * layout_copy and layout_share, also get a listener that forwards to the activity's onClick, and
 * each is remembered in a field of its own. unbind clears the stored target, nulls every bound
 * field on the activity, and then detaches those four listeners.
 */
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

import binding.ViewFinder;

public class TextRecognitionActivity_ViewBinding implements Unbinder {
    /**
     * The target is stored so unbind can reach it later, and every id below is searched under
     * source, so source has to be the view that contains all of them.
     */
    public TextRecognitionActivity_ViewBinding(TextRecognitionActivity target, View source) {
        this.target = target;
        View view = ViewFinder.findView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = ViewFinder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.imgBackView = view;
        view.setOnClickListener(new RecognitionBackClickListener(target));

        target.viewPager = ViewFinder.castView(ViewFinder.findView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        target.tabLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.layoutBottom = ViewFinder.castView(ViewFinder.findView(source, R.id.layout_control_bottom, "field 'layoutBottom'"), R.id.layout_control_bottom, "field 'layoutBottom'", LinearLayout.class);

        View view1 = ViewFinder.findView(source, R.id.layout_extract, "field 'layoutExtract' and method 'onClick'");
        target.layoutExtract = ViewFinder.castView(view1, R.id.layout_extract, "field 'layoutExtract'", LinearLayout.class);
        this.layoutExtractView = view1;
        view1.setOnClickListener(new RecognitionExtractClickListener(target));

        View view2 = ViewFinder.findView(source, R.id.layout_copy, "field 'layoutCopy' and method 'onClick'");
        target.layoutCopy = ViewFinder.castView(view2, R.id.layout_copy, "field 'layoutCopy'", LinearLayout.class);
        this.layoutCopyView = view2;
        view2.setOnClickListener(new RecognitionCopyClickListener(target));

        // imgRetract is bound to the img_extract id while tvRetract uses tv_retract; the ids, not
        // the field names, decide which views end up in these fields.
        target.imgRetract = ViewFinder.castView(ViewFinder.findView(source, R.id.img_extract, "field 'imgRetract'"), R.id.img_extract, "field 'imgRetract'", ImageView.class);
        target.tvRetract = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_retract, "field 'tvRetract'"), R.id.tv_retract, "field 'tvRetract'", TextView.class);
        target.imgCopy = ViewFinder.castView(ViewFinder.findView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.tvCopy = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_copy, "field 'tvCopy'"), R.id.tv_copy, "field 'tvCopy'", TextView.class);

        View view3 = ViewFinder.findView(source, R.id.layout_share, "field 'layoutShare' and method 'onClick'");
        target.layoutShare = ViewFinder.castView(view3, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
        this.layoutShareView = view3;
        view3.setOnClickListener(new RecognitionShareClickListener(target));

        target.imgShare = ViewFinder.castView(ViewFinder.findView(source, R.id.img_share, "field 'imgShare'"), R.id.img_share, "field 'imgShare'", ImageView.class);
        target.tvShare = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_share, "field 'tvShare'"), R.id.tv_share, "field 'tvShare'", TextView.class);
        // loader and lottieLoading only get a field and no listener, so unbind nulls them but has
        // nothing of theirs to detach.
        target.loader = ViewFinder.castView(ViewFinder.findView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", RelativeLayout.class);
        target.lottieLoading = ViewFinder.castView(ViewFinder.findView(source, R.id.img_loading, "field 'lottieLoading'"), R.id.img_loading, "field 'lottieLoading'", LottieAnimationView.class);
    }

    /**
     * Saved apart from the activity's fields, which unbind clears, so the listeners can still be
     * removed afterward.
     */
    public final View imgBackView;
    public final View layoutCopyView;
    public final View layoutExtractView;
    public final View layoutShareView;

    /**
     * Not final, because unbind sets it to null to drop the binding's reference to the activity.
     */
    private TextRecognitionActivity target;

    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared while the activity's fields are
        // still reached through the local.
        TextRecognitionActivity target = this.target;
        this.target = null;
        target.imgBack = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.layoutBottom = null;
        target.layoutExtract = null;
        target.layoutCopy = null;
        target.imgRetract = null;
        target.tvRetract = null;
        target.imgCopy = null;
        target.tvCopy = null;
        target.layoutShare = null;
        target.imgShare = null;
        target.tvShare = null;
        target.loader = null;
        target.lottieLoading = null;
        // These four views stay reachable here even though their activity fields were nulled just
        // above.
        imgBackView.setOnClickListener(null);
        layoutExtractView.setOnClickListener(null);
        layoutCopyView.setOnClickListener(null);
        layoutShareView.setOnClickListener(null);
    }
}
