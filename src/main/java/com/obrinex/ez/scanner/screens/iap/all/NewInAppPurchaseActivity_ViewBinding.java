/*
 * Wires NewInAppPurchaseActivity to its layout. The constructor looks up every id in the source
 * view, casts it and stores it in the activity's fields, so the activity can read and change those
 * views after binding. Nine views also get a debouncing listener, one per view, and each listener
 * sends the click to the activity's single onClick(View). The raw clickable views are also kept in
 * this object's own fields. The layout must contain every id with a compatible widget type, or
 * binding fails at the first mismatch.
 */
package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class NewInAppPurchaseActivity_ViewBinding implements Unbinder {

    /**
     * Must run on the main thread, as the annotation states. The lookups run in order, so a
     * missing id throws after the earlier fields are already set.
     */
    @UiThread
    public NewInAppPurchaseActivity_ViewBinding(NewInAppPurchaseActivity target, View source) {
        // The view found here is cast into the activity field, stored raw here and given its
        // listener. The description string names both the field and the method for the error
        // message.
        View view = Utils.findRequiredView(source, R.id.package_month_1, "field 'packageMonth1' and method 'onClick'");
        // castView accepts RelativeLayout or any subclass of it; any other type throws.
        target.packageMonth1 = Utils.castView(view, R.id.package_month_1, "field 'packageMonth1'", RelativeLayout.class);
        viewPackageMonth1 = view;
        // Each clickable view gets its own listener instance, but all of them call the same
        // activity method, so the tapped view is the only argument that differs.
        view.setOnClickListener(new Month1ClickListener(target));
        view = Utils.findRequiredView(source, R.id.package_year_1, "field 'packageYear1' and method 'onClick'");
        target.packageYear1 = Utils.castView(view, R.id.package_year_1, "field 'packageYear1'", RelativeLayout.class);
        viewPackageYear1 = view;
        view.setOnClickListener(new Year1ClickListener(target));
        view = Utils.findRequiredView(source, R.id.package_life_1, "field 'packageLife1' and method 'onClick'");
        target.packageLife1 = Utils.castView(view, R.id.package_life_1, "field 'packageLife1'", RelativeLayout.class);
        viewPackageLife1 = view;
        view.setOnClickListener(new Life1ClickListener(target));
        // The second set of three packages repeats the first, using ids that end in _2 and their
        // own listener classes.
        view = Utils.findRequiredView(source, R.id.package_month_2, "field 'packageMonth2' and method 'onClick'");
        target.packageMonth2 = Utils.castView(view, R.id.package_month_2, "field 'packageMonth2'", RelativeLayout.class);
        viewPackageMonth2 = view;
        view.setOnClickListener(new Month2ClickListener(target));
        view = Utils.findRequiredView(source, R.id.package_year_2, "field 'packageYear2' and method 'onClick'");
        target.packageYear2 = Utils.castView(view, R.id.package_year_2, "field 'packageYear2'", RelativeLayout.class);
        viewPackageYear2 = view;
        view.setOnClickListener(new Year2ClickListener(target));
        view = Utils.findRequiredView(source, R.id.package_life_2, "field 'packageLife2' and method 'onClick'");
        target.packageLife2 = Utils.castView(view, R.id.package_life_2, "field 'packageLife2'", RelativeLayout.class);
        viewPackageLife2 = view;
        view.setOnClickListener(new Life2ClickListener(target));
        // Plain lookups follow: these views are stored in the activity but get no listener here.
        target.imgTop = Utils.castView(Utils.findRequiredView(source, R.id.img_top, "field 'imgTop'"), R.id.img_top, "field 'imgTop'", ImageView.class);
        
        // Price labels, one per package, in the same month, year, life order used for the package
        // views.
        target.tvPriceMonth1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_month_1, "field 'tvPriceMonth1'"), R.id.tv_price_month_1, "field 'tvPriceMonth1'", TextView.class);
        target.tvPriceYear1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_year_1, "field 'tvPriceYear1'"), R.id.tv_price_year_1, "field 'tvPriceYear1'", TextView.class);
        target.tvPriceLife1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_life_1, "field 'tvPriceLife1'"), R.id.tv_price_life_1, "field 'tvPriceLife1'", TextView.class);
        target.tvPriceMonth2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_month_2, "field 'tvPriceMonth2'"), R.id.tv_price_month_2, "field 'tvPriceMonth2'", TextView.class);
        target.tvPriceYear2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_year_2, "field 'tvPriceYear2'"), R.id.tv_price_year_2, "field 'tvPriceYear2'", TextView.class);
        target.tvPriceLife2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_life_2, "field 'tvPriceLife2'"), R.id.tv_price_life_2, "field 'tvPriceLife2'", TextView.class);

        // Description labels for the same six packages.
        target.tvContentMonth1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content_month_1, "field 'tvContentMonth1'"), R.id.tv_content_month_1, "field 'tvContentMonth1'", TextView.class);
        target.tvContentYear1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content_year_1, "field 'tvContentYear1'"), R.id.tv_content_year_1, "field 'tvContentYear1'", TextView.class);
        target.tvContentLife1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content_life_1, "field 'tvContentLife1'"), R.id.tv_content_life_1, "field 'tvContentLife1'", TextView.class);
        target.tvContentMonth2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content_month_2, "field 'tvContentMonth2'"), R.id.tv_content_month_2, "field 'tvContentMonth2'", TextView.class);
        target.tvContentYear2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content_year_2, "field 'tvContentYear2'"), R.id.tv_content_year_2, "field 'tvContentYear2'", TextView.class);
        target.tvContentLife2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content_life_2, "field 'tvContentLife2'"), R.id.tv_content_life_2, "field 'tvContentLife2'", TextView.class);

        // Selection images for the six packages, looked up as ImageView.
        target.imgSelectMonth1 = Utils.castView(Utils.findRequiredView(source, R.id.img_select_month_1, "field 'imgSelectMonth1'"), R.id.img_select_month_1, "field 'imgSelectMonth1'", ImageView.class);
        target.imgSelectYear1 = Utils.castView(Utils.findRequiredView(source, R.id.img_select_year_1, "field 'imgSelectYear1'"), R.id.img_select_year_1, "field 'imgSelectYear1'", ImageView.class);
        target.imgSelectLife1 = Utils.castView(Utils.findRequiredView(source, R.id.img_select_life_1, "field 'imgSelectLife1'"), R.id.img_select_life_1, "field 'imgSelectLife1'", ImageView.class);
        target.imgSelectMonth2 = Utils.castView(Utils.findRequiredView(source, R.id.img_select_month_2, "field 'imgSelectMonth2'"), R.id.img_select_month_2, "field 'imgSelectMonth2'", ImageView.class);
        target.imgSelectYear2 = Utils.castView(Utils.findRequiredView(source, R.id.img_select_year_2, "field 'imgSelectYear2'"), R.id.img_select_year_2, "field 'imgSelectYear2'", ImageView.class);
        target.imgSelectLife2 = Utils.castView(Utils.findRequiredView(source, R.id.img_select_life_2, "field 'imgSelectLife2'"), R.id.img_select_life_2, "field 'imgSelectLife2'", ImageView.class);

        // tvStart is both a field and a click target, wired like the package views.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        // viewStart, like the other view fields here, is the same object as the activity's
        // tvStart.
        viewStart = view;
        view.setOnClickListener(new StartClickListener(target));
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCancel = Utils.castView(Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'"), R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // Two save labels; only their lookup and cast happen here.
        target.tvSave1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_save_1, "field 'tvSave1'"), R.id.tv_save_1, "field 'tvSave1'", TextView.class);
        target.tvSave2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_save_2, "field 'tvSave2'"), R.id.tv_save_2, "field 'tvSave2'", TextView.class);

        // The see-all-features label is clickable as well and is routed through
        // SeeAllFeatureClickListener.
        view = Utils.findRequiredView(source, R.id.tv_see_all_feature, "field 'tvSeeAllFeature' and method 'onClick'");
        target.tvSeeAllFeature = Utils.castView(view, R.id.tv_see_all_feature, "field 'tvSeeAllFeature'", TextView.class);
        viewSeeAllFeature = view;
        view.setOnClickListener(new SeeAllFeatureClickListener(target));
        // The casts require an androidx NestedScrollView and an androidx RecyclerView; a framework
        // ScrollView would make binding throw.
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.rcvComment = Utils.castView(Utils.findRequiredView(source, R.id.rcv_comment, "field 'rcvComment'"), R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
        // tvGetFull closes the group of plain text fields; like tvContent and tvCancel, it gets no
        // click handling from this binding.
        target.tvGetFull = Utils.castView(Utils.findRequiredView(source, R.id.tv_get_full, "field 'tvGetFull'"), R.id.tv_get_full, "field 'tvGetFull'", TextView.class);

        // Loading labels and their containers for each package. The containers are cast only to
        // ViewGroup, so any layout class is accepted.
        target.tvLoaddingMonth1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_loadding_month_1, "field 'tvLoaddingMonth1'"), R.id.tv_loadding_month_1, "field 'tvLoaddingMonth1'", TextView.class);
        target.tvLoaddingMonth2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_loadding_month_2, "field 'tvLoaddingMonth2'"), R.id.tv_loadding_month_2, "field 'tvLoaddingMonth2'", TextView.class);
        target.layoutMonth1 = Utils.castView(Utils.findRequiredView(source, R.id.layout_month_1, "field 'layoutMonth1'"), R.id.layout_month_1, "field 'layoutMonth1'", ViewGroup.class);
        target.layoutMonth2 = Utils.castView(Utils.findRequiredView(source, R.id.layout_month_2, "field 'layoutMonth2'"), R.id.layout_month_2, "field 'layoutMonth2'", ViewGroup.class);

        // Same pairing for the year packages: a loading label and its container for each set.
        target.tvLoaddingYear1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_loadding_year_1, "field 'tvLoaddingYear1'"), R.id.tv_loadding_year_1, "field 'tvLoaddingYear1'", TextView.class);
        target.tvLoaddingYear2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_loadding_year_2, "field 'tvLoaddingYear2'"), R.id.tv_loadding_year_2, "field 'tvLoaddingYear2'", TextView.class);
        target.layoutYear1 = Utils.castView(Utils.findRequiredView(source, R.id.layout_year_1, "field 'layoutYear1'"), R.id.layout_year_1, "field 'layoutYear1'", ViewGroup.class);
        target.layoutYear2 = Utils.castView(Utils.findRequiredView(source, R.id.layout_year_2, "field 'layoutYear2'"), R.id.layout_year_2, "field 'layoutYear2'", ViewGroup.class);

        // And the same for the life packages.
        target.tvLoaddingLife1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_loadding_life_1, "field 'tvLoaddingLife1'"), R.id.tv_loadding_life_1, "field 'tvLoaddingLife1'", TextView.class);
        target.tvLoaddingLife2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_loadding_life_2, "field 'tvLoaddingLife2'"), R.id.tv_loadding_life_2, "field 'tvLoaddingLife2'", TextView.class);
        target.layoutLife1 = Utils.castView(Utils.findRequiredView(source, R.id.layout_life_1, "field 'layoutLife1'"), R.id.layout_life_1, "field 'layoutLife1'", ViewGroup.class);
        target.layoutLife2 = Utils.castView(Utils.findRequiredView(source, R.id.layout_life_2, "field 'layoutLife2'"), R.id.layout_life_2, "field 'layoutLife2'", ViewGroup.class);
        // The close image is found only to attach a listener: the activity gets no field for it,
        // and the view is kept solely in viewClose.
        viewClose = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        // CloseClickListener, like the others, debounces rapid repeat taps before calling the
        // activity.
        viewClose.setOnClickListener(new CloseClickListener(target));
    }

    /**
     * Raw references to the nine clickable views, each assigned once in the constructor.
     */
    public final View viewPackageMonth1;
    public final View viewPackageYear1;
    public final View viewPackageLife1;
    public final View viewPackageMonth2;
    public final View viewPackageYear2;
    public final View viewPackageLife2;
    public final View viewStart;
    public final View viewSeeAllFeature;
    public final View viewClose;

    /**
     * Clears nothing: the listeners stay attached and the activity fields keep their views after
     * this call.
     */
    @Override
    public void unbind() {
    }
}
