/*
 * Wires the delete and share buttons in the menu's inflated view to DocEditorMenu.onClick and
 * keeps a reference to each button; it is created when the menu binds itself in its constructor.
 */
package com.obrinex.ez.scanner.menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class DocEditorMenu_ViewBinding implements Unbinder
{
	public View deleteView;
	public View shareView;

	public DocEditorMenu_ViewBinding(final DocEditorMenu target, View view)
	{
		View view2 = Utils.findRequiredView(view, R.id.btn_delete, "method 'onClick'");
		deleteView = view2;
		// The listener is debounced, so a fast double tap delivers a single onClick.
		view2.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view2 = Utils.findRequiredView(view, R.id.btn_share, "method 'onClick'");
		shareView = view2;
		view2.setOnClickListener(new DebouncingOnClickListener()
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
