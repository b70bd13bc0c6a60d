package com.obrinex.ez.scanner.screens.pdfview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.github.barteksc.pdfviewer.PDFView;

import binding.ViewBindingUtils;

/**
 * Binds PdfActivity's views and routes four clickable views to its single onClick, which must tell
 * them apart by view id.
 */
public class PdfActivity_ViewBinding implements Unbinder {
	@UiThread
	public PdfActivity_ViewBinding(PdfActivity activity, View view) {
		activity.pdfView = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(view, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'", PDFView.class);
		activity.layoutAds = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(view, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);
		// This id comes from the Facebook library's R class, not the app's, so the layout must use
		// that id.
		activity.progressBar = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(view, com.facebook.R.id.progress_bar, "field 'progressBar'"), com.facebook.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
		activity.txtName = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(view, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
		// loadingView is bound as a plain View, with no type check.
		activity.loadingView = ViewBindingUtils.findRequiredView(view, R.id.loading_view, "field 'loadingView'");
		// layout_normal is both a field and a click target. One lookup feeds both the typed
		// ConstraintLayout field and the listener.
		normalLayout = ViewBindingUtils.findRequiredView(view, R.id.layout_normal, "field 'layoutNormal' and method 'onClick'");
		activity.layoutNormal = ViewBindingUtils.findRequiredViewAsType(normalLayout, R.id.layout_normal, "field 'layoutNormal'", ConstraintLayout.class);
		normalLayout.setOnClickListener(new NormalClickListener(activity));
		// layout_sale follows the same pattern: one lookup serves the field and the click
		// listener.
		saleLayout = ViewBindingUtils.findRequiredView(view, R.id.layout_sale, "field 'layoutSale' and method 'onClick'");
		activity.layoutSale = ViewBindingUtils.findRequiredViewAsType(saleLayout, R.id.layout_sale, "field 'layoutSale'", ConstraintLayout .class);
		saleLayout.setOnClickListener(new SaleClickListener(activity));
		activity.txtBlackFriday = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(view, R.id.txt_black_friday, "field 'txtBlackFriday'"), R.id.txt_black_friday, "field 'txtBlackFriday'", TextView.class);
		activity.txtEnjoyAll = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(view, R.id.txt_enjoy_all, "field 'txtEnjoyAll'"), R.id.txt_enjoy_all, "field 'txtEnjoyAll'", TextView.class);
		// The back and share buttons are click targets only; the activity keeps no field for them.
		backButton = ViewBindingUtils.findRequiredView(view, R.id.ic_back, "method 'onClick'");
		backButton.setOnClickListener(new BackClickListener(activity));
		shareButton = ViewBindingUtils.findRequiredView(view, R.id.ic_share, "method 'onClick'");
		shareButton.setOnClickListener(new ShareClickListener(activity));
	}

	public final View normalLayout;

	public final View saleLayout;

	public final View backButton;

	public final View shareButton;
}
