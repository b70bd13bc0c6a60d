/*
 * Fills a dropdown row holder's icon and text fields from the row view and makes a tap anywhere on
 * the row call the holder's onClick.
 */
package com.obrinex.ez.scanner.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class PopupDropDownAdapter$PopupViewHolder_ViewBinding implements Unbinder
{
	public View sourceView;

	public PopupDropDownAdapter$PopupViewHolder_ViewBinding(final PopupDropDownAdapter.PopupViewHolder target, View source)
	{
		// findRequiredViewAsType throws if the row layout lacks either id, so item_popup must
		// contain both.
		target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
		target.txtText = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'txtText'", TextView.class);
		sourceView = source;
		source.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind()
	{
	}
}
