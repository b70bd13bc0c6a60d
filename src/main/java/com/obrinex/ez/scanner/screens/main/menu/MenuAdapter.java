/*
 * Fills a RecyclerView with MenuEntry rows, each showing an icon loaded through ImageLoader and a
 * title, and each a quarter of the screen wide. A tap disables the row for a second. It then logs
 * analytics and dispatches on the entry's type to the MainFragment behind the callback.
 */
package com.obrinex.ez.scanner.screens.main.menu;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ez.scanner.screens.fragments.main.MainFragment;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import analytics.Analytics;

import callback.MenuCallback;

import model.MenuEntry;

import event.AnalyticsEvent;

import image.ImageLoader;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter {
	public final Context context;
	public final List<MenuEntry> items;
	/**
	 * When null, taps do nothing beyond the one-second disable. When set, it must be a
	 * MainFragment, since onViewClicked casts it.
	 */
	public MenuCallback callback;

	public MenuAdapter(MainActivity activity, List<MenuEntry> items, MenuCallback menuCallback) {
		context = activity;
		this.items = items;
		this.callback = menuCallback;
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
		ViewHolder viewHolder = (ViewHolder) holder;
		// Position i indexes items directly, so the list must not change without the adapter being
		// notified.
		MenuEntry item = items.get(i);
		ImageLoader.with(context.getApplicationContext()).load(item.icon).into(viewHolder.imgIcon);
		viewHolder.txtTitle.setText(item.title);
	}

	@Override
	@NonNull
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, viewGroup, false));
	}


	/**
	 * An inner, non-static class, so it can read the adapter's context, items and callback.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView
		ImageView imgIcon;

		@BindView
		ImageView imgPro;

		@BindView
		TextView txtTitle;


		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			// Sets the width to a quarter of the screen. A 1080 px screen gives 270, and 1081 px
			// gives 270.25, which the cast truncates to 270.
			view.getLayoutParams().width = (int) (((double) context.getResources().getDisplayMetrics().widthPixels) / 4.0d);
		}

		@OnClick
		public void onViewClicked(View view) {
			// Block repeated taps for a second
			view.setEnabled(false);
			// The Handler runs EnableItemRunnable on this thread's looper after 1000 ms. The
			// disable comes before the callback check, so it applies even when there is no
			// callback.
			new Handler().postDelayed(new EnableItemRunnable(view), 1000);
			if (callback != null) {
				MenuEntry item = items.get(getAdapterPosition());
				MainFragment fragment = (MainFragment) callback;
				// Types 1 to 4 open the gallery, call openScanner with 3, call openScanner with 4,
				// or create a new folder. Any other type does nothing.
				switch (item.type) {
					case 1:
						Analytics.trackEvent("MainSCR_ButtonGallery_Clicked");
						Analytics.logEvent(new AnalyticsEvent("MainSCR_ButtomGallery_Clicked", new Bundle(), 0));
						fragment.openGallery();
						break;

					case 2:
						Analytics.trackEvent("MainSCR_ButtonScanID_Clicked");
						fragment.openScanner(3);
						break;

					case 3:
						Analytics.trackEvent("MainSCR_ButtonOCR_Clicked");
						fragment.openScanner(4);
						break;

					case 4:
						Analytics.trackEvent("MainSCR_ButtonNewFolder_Clicked");
						fragment.createNewFolder();
						break;

				}
			}
		}
	}
}
