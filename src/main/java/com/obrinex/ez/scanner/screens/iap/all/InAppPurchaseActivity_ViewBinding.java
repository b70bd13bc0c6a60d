/*
 * Binds each view the purchase screen uses from its inflated layout into the activity's fields. It
 * also attaches click listeners to the buy button, the three price tiles and the close icon.
 * findRequiredView throws when an id is missing, and castView throws when the view is not the
 * declared class, so the layout must supply every id here with a matching type. The five clickable
 * views are kept in final fields so unbind can detach their listeners later.
 */
package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ez.scanner.utils.view_utils.TextureVideoView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

public class InAppPurchaseActivity_ViewBinding implements Unbinder {

    public InAppPurchaseActivity_ViewBinding(InAppPurchaseActivity target, View view) {
        // The description string names both the field and the click method; it appears only in the
        // exception text when the id is missing.
        View btnBuy = Utils.findRequiredView(view, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = Utils.castView(btnBuy, R.id.btn_buy, "field 'btnBuy'", RelativeLayout.class);
        // Kept so unbind can clear the listener; the field is declared final below and assigned
        // once here.
        buyView = btnBuy;
        btnBuy.setOnClickListener(new BuyClickListener(target));
        target.txtBuy = Utils.castView(Utils.findRequiredView(view, R.id.txt_buy, "field 'txtBuy'"), R.id.txt_buy, "field 'txtBuy'", TextView.class);
        target.tvCancelAnytime = Utils.castView(Utils.findRequiredView(view, R.id.tv_cancel_anytime, "field 'tvCancelAnytime'"), R.id.tv_cancel_anytime, "field 'tvCancelAnytime'", AppCompatTextView.class);
        // Each price tile gets its own listener class, but all three call the same onClick, which
        // receives the tile view to tell them apart.
        View layoutPrice1 = Utils.findRequiredView(view, R.id.layoutPrice1, "field 'layoutPrice1' and method 'onClick'");
        target.layoutPrice1 = Utils.castView(layoutPrice1, R.id.layoutPrice1, "field 'layoutPrice1'", ConstraintLayout.class);
        layoutPrice1View = layoutPrice1;
        layoutPrice1.setOnClickListener(new Price1ClickListener(target));
        View layoutPrice2 = Utils.findRequiredView(view, R.id.layoutPrice2, "field 'layoutPrice2' and method 'onClick'");
        target.layoutPrice2 = Utils.castView(layoutPrice2, R.id.layoutPrice2, "field 'layoutPrice2'", ConstraintLayout.class);
        layoutPrice2View = layoutPrice2;
        layoutPrice2.setOnClickListener(new Price2ClickListener(target));
        View layoutPrice3 = Utils.findRequiredView(view, R.id.layoutPrice3, "field 'layoutPrice3' and method 'onClick'");
        target.layoutPrice3 = Utils.castView(layoutPrice3, R.id.layoutPrice3, "field 'layoutPrice3'", ConstraintLayout.class);
        layoutPrice3View = layoutPrice3;
        layoutPrice3.setOnClickListener(new Price3ClickListener(target));
        // The premium backgrounds are bound as plain View, so no cast is made and any view class
        // in the layout is accepted.
        target.backgroundPremium1 = Utils.findRequiredView(view, R.id.backgroundPremium1, "field 'backgroundPremium1'");
        target.backgroundPremium2 = Utils.findRequiredView(view, R.id.backgroundPremium2, "field 'backgroundPremium2'");
        target.backgroundPremium3 = Utils.findRequiredView(view, R.id.backgroundPremium3, "field 'backgroundPremium3'");
        // Time, price, type and description labels are bound as TextView for each suffix 1 to 3; a
        // layout using an unrelated class for any of them fails the cast.
        target.tvTime1 = Utils.castView(Utils.findRequiredView(view, R.id.tvTime1, "field 'tvTime1'"), R.id.tvTime1, "field 'tvTime1'", TextView.class);
        target.tvTime2 = Utils.castView(Utils.findRequiredView(view, R.id.tvTime2, "field 'tvTime2'"), R.id.tvTime2, "field 'tvTime2'", TextView.class);
        target.tvTime3 = Utils.castView(Utils.findRequiredView(view, R.id.tvTime3, "field 'tvTime3'"), R.id.tvTime3, "field 'tvTime3'", TextView.class);
        target.tvPrice1 = Utils.castView(Utils.findRequiredView(view, R.id.tvPrice1, "field 'tvPrice1'"), R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
        target.tvPrice2 = Utils.castView(Utils.findRequiredView(view, R.id.tvPrice2, "field 'tvPrice2'"), R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
        target.tvPrice3 = Utils.castView(Utils.findRequiredView(view, R.id.tvPrice3, "field 'tvPrice3'"), R.id.tvPrice3, "field 'tvPrice3'", TextView.class);
        target.tvType1 = Utils.castView(Utils.findRequiredView(view, R.id.tvType1, "field 'tvType1'"), R.id.tvType1, "field 'tvType1'", TextView.class);
        target.tvType2 = Utils.castView(Utils.findRequiredView(view, R.id.tvType2, "field 'tvType2'"), R.id.tvType2, "field 'tvType2'", TextView.class);
        target.tvType3 = Utils.castView(Utils.findRequiredView(view, R.id.tvType3, "field 'tvType3'"), R.id.tvType3, "field 'tvType3'", TextView.class);
        target.tvDescription1 = Utils.castView(Utils.findRequiredView(view, R.id.tvDescription1, "field 'tvDescription1'"), R.id.tvDescription1, "field 'tvDescription1'", TextView.class);
        target.tvDescription2 = Utils.castView(Utils.findRequiredView(view, R.id.tvDescription2, "field 'tvDescription2'"), R.id.tvDescription2, "field 'tvDescription2'", TextView.class);
        target.tvDescription3 = Utils.castView(Utils.findRequiredView(view, R.id.tvDescription3, "field 'tvDescription3'"), R.id.tvDescription3, "field 'tvDescription3'", TextView.class);
        // The layout id is video while the field is videoView; the view must be a TextureVideoView
        // or the cast throws.
        target.videoView = Utils.castView(Utils.findRequiredView(view, R.id.video, "field 'videoView'"), R.id.video, "field 'videoView'", TextureVideoView.class);
        // The loading overlays and the bottom layout are kept as plain View, with no cast.
        target.layoutloadingAll = Utils.findRequiredView(view, R.id.layout_loading_all, "field 'layoutloadingAll'");
        target.layoutLoadingPrice = Utils.findRequiredView(view, R.id.layout_loading_price, "field 'layoutLoadingPrice'");
        target.txtContentIap = Utils.castView(Utils.findRequiredView(view, R.id.txt_content_iap, "field 'txtContentIap'"), R.id.txt_content_iap, "field 'txtContentIap'", TextView.class);
        target.layoutIap = Utils.castView(Utils.findRequiredView(view, R.id.layout_iap, "field 'layoutIap'"), R.id.layout_iap, "field 'layoutIap'", ConstraintLayout.class);
        target.layoutViewTop1 = Utils.castView(Utils.findRequiredView(view, R.id.layout_view_top1, "field 'layoutViewTop1'"), R.id.layout_view_top1, "field 'layoutViewTop1'", ConstraintLayout.class);
        target.layoutViewTop2 = Utils.castView(Utils.findRequiredView(view, R.id.layout_view_top2, "field 'layoutViewTop2'"), R.id.layout_view_top2, "field 'layoutViewTop2'", ConstraintLayout.class);
        target.layoutBottom = Utils.findRequiredView(view, R.id.layout_bottom, "field 'layoutBottom'");
        // The close icon has no field on the target; only its listener is set, so the description
        // mentions just the method.
        View imgClose = Utils.findRequiredView(view, R.id.img_close, "method 'onClick'");
        closeView = imgClose;
        imgClose.setOnClickListener(new CloseClickListener(target));
    }

    /**
     * References to the clickable views, needed only by unbind.
     */
    public final View buyView;
    public final View layoutPrice1View;
    public final View layoutPrice2View;
    public final View layoutPrice3View;
    public final View closeView;

    @Override
    public void unbind() {
        // Detaches all five listeners so these views stop holding listeners that reference the
        // activity; the bound fields on the target are left as they are.
        buyView.setOnClickListener(null);
        layoutPrice1View.setOnClickListener(null);
        layoutPrice2View.setOnClickListener(null);
        layoutPrice3View.setOnClickListener(null);
        closeView.setOnClickListener(null);
    }
}
