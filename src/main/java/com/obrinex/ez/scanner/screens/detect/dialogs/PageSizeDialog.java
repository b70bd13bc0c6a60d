/*
 * Dialog that lets the user pick one of five page sizes. The stored selection is read from
 * AppPrefs and its button is checked on open. Checking a button reports that button's tag index to
 * the editor activity, stores the index in AppPrefs, unchecks the other buttons and closes the
 * dialog shortly after.
 */
package com.obrinex.ez.scanner.screens.detect.dialogs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import butterknife.BindViews;
import butterknife.OnCheckedChanged;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import analytics.AnalyticsEvent;
import common.base.sdk.analytics.AnalyticsManager;
import base.BaseDialog;
import common.scanner.app.internal.prefs.AppPrefs;
import com.app.scanner.core.ui.editor.document.DocumentEditorView;

import java.util.List;

public class PageSizeDialog extends BaseDialog
{
	@BindViews({R.id.rdb_a4, R.id.rdb_letter, R.id.rdb_business, R.id.rdb_a5, R.id.rdb_a3}) public List<RadioButton> radioButtonList;

	public DocumentEditorView callback;
	public int selectedIndex;

	public PageSizeDialog(Activity context)
	{
		super(context);
		// The activity passed in must implement DocumentEditorView, or this cast throws.
		callback = (DocumentEditorView)context;
		Window window = getWindow();
		if (window != null)
		{
			// Color 0 is fully transparent, so only the layout's own background shows.
			window.setBackgroundDrawable(new ColorDrawable(0));
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		}
		selectedIndex = AppPrefs.getInstance(context).getPageSize();
		selectPageSize(selectedIndex);
	}

	@OnCheckedChanged
	public void onClick(RadioButton button)
	{
		// The listener also fires when a button is unchecked, including the unchecking done below;
		// those calls are ignored here.
		if (button.isChecked())
		{
			// Each button's tag must be a numeric string; the tag, not the button's place in the
			// list, is the index that gets used.
			selectedIndex = Integer.parseInt((String)button.getTag());


			switch (selectedIndex)
			{
				case 0:
				{
					AnalyticsManager.logger.log(new AnalyticsEvent("PageSizeDilg_ButtomA3_Clicked", new Bundle()));

					break;
				}
				case 1:
				{
					AnalyticsManager.logger.log(new AnalyticsEvent("PageSizeDilg_ButtomA4_Clicked", new Bundle()));

					break;
				}
				case 2:
				{
					AnalyticsManager.logger.log(new AnalyticsEvent("PageSizeDilg_ButtomA5_Clicked", new Bundle()));

					break;
				}
				case 3:
				{

					AnalyticsManager.logger.log(new AnalyticsEvent("PageSizeDilg_ButtomLetter_Clicked", new Bundle()));

					break;
				}
				case 4:
				{
					AnalyticsManager.logger.log(new AnalyticsEvent("PageSizeDilg_ButtomBusiness_Clicked", new Bundle()));

					break;
				}
			}


			callback.onPageSizeChanged(selectedIndex);
			AppPrefs.getInstance(getContext()).setPageSize(selectedIndex);
			for (RadioButton radioButton : radioButtonList)
			{
				if (!radioButton.equals(button))
					radioButton.setChecked(false);
			}
			// The 150 ms delay lets the new check show before the dialog closes.
			new Handler().postDelayed(this::dismiss, 150);
		}
	}

	public void selectPageSize(int index)
	{
		// Checks each button whose tag equals index; an index that no tag matches, such as -1,
		// leaves every button unchecked.
		for (RadioButton radioButton : radioButtonList)
		{
			int i = Integer.parseInt((String)radioButton.getTag());
			if (i == index)
				radioButton.setChecked(true);
		}

	}

	@Override
	public int getLayoutId()
	{
		return R.layout.dialog_page_size;
	}

	public void onInit()
	{
	}

	public void onRelease()
	{
	}
}
