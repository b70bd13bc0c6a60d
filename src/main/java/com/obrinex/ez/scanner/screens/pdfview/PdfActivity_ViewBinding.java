/*
 * Connects a PdfActivity to its inflated layout using butterknife's Utils. It fills the PDF view,
 * ads container, progress bar, loading view and text fields, and gives four views click listeners
 * that all call the activity's single onClick. Each lookup throws when a required id is missing,
 * naming the target from its description string.
 */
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

import butterknife.internal.Utils;

public class PdfActivity_ViewBinding implements Unbinder {
	@UiThread
	public PdfActivity_ViewBinding(PdfActivity activity, View view) {
		activity.pdfView = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'", PDFView.class);
		activity.layoutAds = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);
		// The layout's progress_bar id (no library R of that name is on the class path).
		activity.progressBar = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
		activity.txtName = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
		activity.loadingView = Utils.findRequiredView(view, R.id.loading_view, "field 'loadingView'");
		// The normal layout is both a field and a click target. It is found once as a plain View,
		// then cast for the field and given its listener from that same reference.
		normalLayout = Utils.findRequiredView(view, R.id.layout_normal, "field 'layoutNormal' and method 'onClick'");
		activity.layoutNormal = Utils.findRequiredViewAsType(normalLayout, R.id.layout_normal, "field 'layoutNormal'", ConstraintLayout.class);
		normalLayout.setOnClickListener(new NormalClickListener(activity));
		// Same pattern for the sale layout, with clicks routed through SaleClickListener.
		saleLayout = Utils.findRequiredView(view, R.id.layout_sale, "field 'layoutSale' and method 'onClick'");
		activity.layoutSale = Utils.findRequiredViewAsType(saleLayout, R.id.layout_sale, "field 'layoutSale'", ConstraintLayout .class);
		saleLayout.setOnClickListener(new SaleClickListener(activity));
		activity.txtBlackFriday = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_black_friday, "field 'txtBlackFriday'"), R.id.txt_black_friday, "field 'txtBlackFriday'", TextView.class);
		activity.txtEnjoyAll = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_enjoy_all, "field 'txtEnjoyAll'"), R.id.txt_enjoy_all, "field 'txtEnjoyAll'", TextView.class);
		// The back and share icons are click targets only and get no activity field.
		backButton = Utils.findRequiredView(view, R.id.ic_back, "method 'onClick'");
		backButton.setOnClickListener(new BackClickListener(activity));
		shareButton = Utils.findRequiredView(view, R.id.ic_share, "method 'onClick'");
		shareButton.setOnClickListener(new ShareClickListener(activity));
	}

	/**
	 * These four fields keep the views that carry the listeners attached by the constructor.
	 */
	public final View normalLayout;

	public final View saleLayout;

	public final View backButton;

	public final View shareButton;

	@Override
	public void unbind() {
	}
}
