/*
 * Finds every view the PDF preview screen uses in the inflated layout, stores most of them in
 * PreviewPdfActivity's fields and attaches click listeners to fifteen of them. Each of the fifteen
 * gets its own listener class, but all of them call the same PreviewPdfActivity.onClick with the
 * tapped view. Every lookup is required: an absent id or a view of the wrong type throws
 * IllegalStateException with the quoted field description. The constructor must therefore run
 * after the activity's layout is in place and before the activity reads any bound field.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.customview.TutorialView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class PreviewPdfActivity_ViewBinding implements Unbinder {
    /**
     * These fields keep references to the fifteen views that received click listeners, one field
     * per listener.
     */
    public final View imgBackView;
    public final View imgMenuView;
    public final View txtSelectAllView;
    public final View layoutProcessView;
    public final View imgCheckBoxView;
    public final View layoutNormalView;
    public final View layoutSaleView;
    public final View deleteView;
    public final View saveJpgView;
    public final View shareJpgView;
    public final View moveView;
    public final View copyView;
    public final View shareView;
    public final View closeSelectedView;
    public final View renameView;

    /**
     * The parameter view is the root searched for every id.
     */
    @UiThread
    public PreviewPdfActivity_ViewBinding(PreviewPdfActivity previewPdfActivity, View view) {
        // layoutMenu and imgCamera are stored as plain View, so they get no type check and any
        // widget type under these ids is accepted.
        previewPdfActivity.layoutMenu = Utils.findRequiredView(view, R.id.layout_menu, "field 'layoutMenu'");
        previewPdfActivity.imgCamera = Utils.findRequiredView(view, R.id.fab_camera, "field 'imgCamera'");
        View backView = Utils.findRequiredView(view, R.id.img_back, "field 'imgBack' and method 'onClick'");
        // The lookup is repeated on backView itself; this works because a view's findViewById
        // returns that view when its own id matches, and the call adds the cast to ImageView.
        previewPdfActivity.imgBack = Utils.findRequiredViewAsType(backView, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.imgBackView = backView;
        this.imgBackView.setOnClickListener(new ImgBackClickListener(previewPdfActivity));
        // The inner call finds the view from the root, and the outer call finds it again within
        // that view and casts it to TextView; this nested pattern repeats for each typed field
        // below.
        previewPdfActivity.txtNameFile = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_name_file, "field 'txtNameFile'"), R.id.txt_name_file, "field 'txtNameFile'", TextView.class);
        previewPdfActivity.txtSizeFile = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_size_file, "field 'txtSizeFile'"), R.id.txt_size_file, "field 'txtSizeFile'", TextView.class);
        View menuView = Utils.findRequiredView(view, R.id.img_menu, "field 'imgMenu' and method 'onClick'");
        previewPdfActivity.imgMenu = Utils.findRequiredViewAsType(menuView, R.id.img_menu, "field 'imgMenu'", ImageView.class);
        this.imgMenuView = menuView;
        this.imgMenuView.setOnClickListener(new ImgMenuClickListener(previewPdfActivity));
        previewPdfActivity.layoutFile = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.layout_file, "field 'layoutFile'"), R.id.layout_file, "field 'layoutFile'", RelativeLayout.class);
        previewPdfActivity.txtNumberSelected = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_number_selected, "field 'txtNumberSelected'"), R.id.txt_number_selected, "field 'txtNumberSelected'", TextView.class);
        View selectAllView = Utils.findRequiredView(view, R.id.txt_select_all, "field 'txtSelectAll' and method 'onClick'");
        previewPdfActivity.txtSelectAll = Utils.findRequiredViewAsType(selectAllView, R.id.txt_select_all, "field 'txtSelectAll'", TextView.class);
        this.txtSelectAllView = selectAllView;
        this.txtSelectAllView.setOnClickListener(new SelectAllClickListener(previewPdfActivity));
        previewPdfActivity.layoutSelectedFile = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.layout_selected_file, "field 'layoutSelectedFile'"), R.id.layout_selected_file, "field 'layoutSelectedFile'", RelativeLayout.class);
        previewPdfActivity.appBar = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'", RelativeLayout.class);
        previewPdfActivity.rcvImage = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.rcv_image, "field 'rcvImage'"), R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        previewPdfActivity.txtTutorial = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_tutorial, "field 'txtTutorial'"), R.id.txt_tutorial, "field 'txtTutorial'", TextView.class);
        // layoutProcess is stored untyped, and that same object receives the click listener.
        previewPdfActivity.layoutProcess = Utils.findRequiredView(view, R.id.layout_process, "field 'layoutProcess' and method 'onClick'");
        this.layoutProcessView = previewPdfActivity.layoutProcess;
        this.layoutProcessView.setOnClickListener(new LayoutProcessClickListener(previewPdfActivity));
        View checkBoxView = Utils.findRequiredView(view, R.id.img_select_check_box, "field 'imgCheckBox' and method 'onClick'");
        previewPdfActivity.imgCheckBox = Utils.findRequiredViewAsType(checkBoxView, R.id.img_select_check_box, "field 'imgCheckBox'", ImageView.class);
        this.imgCheckBoxView = checkBoxView;
        this.imgCheckBoxView.setOnClickListener(new CheckBoxClickListener(previewPdfActivity));
        // tutorialView must be the custom TutorialView class, not just any view, or the cast check
        // throws.
        previewPdfActivity.tutorialView = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tutorial_view, "field 'tutorialView'"), R.id.tutorial_view, "field 'tutorialView'", TutorialView.class);
        previewPdfActivity.layoutAds = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);
        // layoutNormal and layoutSale are ConstraintLayouts that act as tappable areas, each
        // stored on the activity and also given its own listener.
        View normalView = Utils.findRequiredView(view, R.id.layout_normal, "field 'layoutNormal' and method 'onClick'");
        previewPdfActivity.layoutNormal = Utils.findRequiredViewAsType(normalView, R.id.layout_normal, "field 'layoutNormal'", ConstraintLayout.class);
        this.layoutNormalView = normalView;
        this.layoutNormalView.setOnClickListener(new NormalClickListener(previewPdfActivity));
        // The sale layout and the two text views after it are bound together with the rest, so all
        // three ids must exist in the layout even when the activity does not show them.
        View saleView = Utils.findRequiredView(view, R.id.layout_sale, "field 'layoutSale' and method 'onClick'");
        previewPdfActivity.layoutSale = Utils.findRequiredViewAsType(saleView, R.id.layout_sale, "field 'layoutSale'", ConstraintLayout.class);
        this.layoutSaleView = saleView;
        this.layoutSaleView.setOnClickListener(new SaleClickListener(previewPdfActivity));
        previewPdfActivity.txtBlackFriday = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_black_friday, "field 'txtBlackFriday'"), R.id.txt_black_friday, "field 'txtBlackFriday'", TextView.class);
        previewPdfActivity.txtEnjoyAll = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_enjoy_all, "field 'txtEnjoyAll'"), R.id.txt_enjoy_all, "field 'txtEnjoyAll'", TextView.class);
        // The eight buttons from here on are bound only for their clicks; the activity has no
        // field for them and sees them only as the View passed to onClick.
        this.deleteView = Utils.findRequiredView(view, R.id.btn_delete, "method 'onClick'");
        this.deleteView.setOnClickListener(new DeleteClickListener(previewPdfActivity));
        this.saveJpgView = Utils.findRequiredView(view, R.id.btn_save_jpg, "method 'onClick'");
        this.saveJpgView.setOnClickListener(new SaveJpgClickListener(previewPdfActivity));
        this.shareJpgView = Utils.findRequiredView(view, R.id.btn_share_jpg, "method 'onClick'");
        this.shareJpgView.setOnClickListener(new ShareJpgClickListener(previewPdfActivity));
        this.moveView = Utils.findRequiredView(view, R.id.btn_move, "method 'onClick'");
        this.moveView.setOnClickListener(new MoveClickListener(previewPdfActivity));
        this.copyView = Utils.findRequiredView(view, R.id.btn_copy, "method 'onClick'");
        this.copyView.setOnClickListener(new CopyClickListener(previewPdfActivity));
        this.shareView = Utils.findRequiredView(view, R.id.btn_share, "method 'onClick'");
        this.shareView.setOnClickListener(new ShareClickListener(previewPdfActivity));
        // img_close_selected follows the same click-only pattern, so its tap reaches the same
        // onClick as the action buttons.
        this.closeSelectedView = Utils.findRequiredView(view, R.id.img_close_selected, "method 'onClick'");
        this.closeSelectedView.setOnClickListener(new CloseSelectedClickListener(previewPdfActivity));
        this.renameView = Utils.findRequiredView(view, R.id.btn_rename, "method 'onClick'");
        this.renameView.setOnClickListener(new RenameClickListener(previewPdfActivity));
    }

    @Override
    public void unbind() {
    }
}
