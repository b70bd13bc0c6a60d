/*
 * Shows a two-choice sort picker. Its tick marks start from the stored sort type. It logs
 * analytics when shown and on each choice, then reports the pick to a SortListener and closes.
 * SortDialog_ViewBinding fills the tick views and attaches row listeners that call onClick with
 * the tapped row.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.sort;

import analytics.Analytics;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import flavor.BillingFlavor;

import billing.BillingEvent;

import event.AnalyticsEvent;

import listener.SortListener;

import base.BaseDialog;

public class SortDialog extends BaseDialog {
	public final SortListener sortListener;

	@BindView
	View imgTickDateCreate;

	@BindView
	View imgTickTitle;

	public SortDialog(FragmentActivity activity, SortListener listener) {
		super(activity);
		sortListener = listener;
		// Sets a full-width window (-1, match parent) of content height (-2, wrap content) with a
		// fully transparent background (color 0).
		Window window = getWindow();
		if (window != null) {
			window.setLayout(-1, -2);
			window.setBackgroundDrawable(new ColorDrawable(0));
		}
		// Sort type 0 ticks date created, and any other value ticks title. The tick views must
		// already be set when super returns, because they are used here.
		if (BillingFlavor.getSortType() == 0) {
			imgTickDateCreate.setVisibility(View.VISIBLE);
			imgTickTitle.setVisibility(View.INVISIBLE);
		} else {
			imgTickDateCreate.setVisibility(View.INVISIBLE);
			imgTickTitle.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onShow() {
		Analytics.logEvent(new AnalyticsEvent("MoreOPT_SortbyDilg_Show", new Bundle(), 0));
	}

	@Override
	public final void onDismiss() {

	}

	@Override
	public final int getLayoutId() {
		return R.layout.dialog_sort;
	}

	@Override
	public final void onEvent(BillingEvent.Update event) {
	}

	@OnClick
	public void onClick(View v) {
		// The ticks move before the listener is told, so the dialog shows the choice just made. An
		// unmatched id skips both branches but still dismisses.
		switch (v.getId()) {
			case R.id.layout_date_create:
				Analytics.logEvent(new AnalyticsEvent("MoreOPT_SortbyDilg_DateCreated_Clicked", new Bundle(), 0));
				imgTickDateCreate.setVisibility(View.VISIBLE);
				imgTickTitle.setVisibility(View.INVISIBLE);
				sortListener.sortByDateCreated();
				break;

			case R.id.layout_title:
				Analytics.logEvent(new AnalyticsEvent("MoreOPT_SortbyDilg_Title_Clicked", new Bundle(), 0));
				imgTickDateCreate.setVisibility(View.INVISIBLE);
				imgTickTitle.setVisibility(View.VISIBLE);
				sortListener.sortByTitle();
				break;

		}
		dismiss();
	}
}
