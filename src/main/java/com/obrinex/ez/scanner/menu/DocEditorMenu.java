/*
 * Shows a popup menu with delete and share buttons inflated from its layout; ButterKnife binding
 * sends each button's click into onClick, which passes it to the callback editor view and then
 * closes the popup.
 */
package com.obrinex.ez.scanner.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import common.scanner.app.internal.screens.editor.document.DocumentEditorView;

public class DocEditorMenu extends PopupWindow
{
	public Context context;
	public DocEditorMenu(Context context)
	{
		super(context);
		this.context = context;

		View view = LayoutInflater.from(context).inflate(R.layout.layout_doc_editor_menu, null);
		ButterKnife.bind(this, view);

		setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.bg_popup));
		setContentView(view);
	}

	public DocumentEditorView callback;

	@OnClick
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_delete:
			{
				// callback must be set before any button is tapped, or this call throws.
				callback.onDeleteClicked();
				break;
			}
			case R.id.btn_share:
			{
				callback.onShareClicked();
				break;
			}
		}
		dismiss();
	}
}
