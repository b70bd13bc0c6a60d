/*
 * Connects the page size dialog's five radio buttons to its onClick handler and fills its
 * radioButtonList. Each button gets a checked-change listener that casts the button to RadioButton
 * and passes it on. As a result, onClick runs on every check and uncheck, including ones made in
 * code. The list is built last, in the order a4, letter, business, a5, a3.
 */
package com.obrinex.ez.scanner.screens.detect.dialogs;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class PageSizeDialog_ViewBinding implements Unbinder
{
	public PageSizeDialog target;
	public View rdbA4, rdbA3, rdbA5;
	public View rdbLetter, rdbBusiness;

	public PageSizeDialog_ViewBinding(final PageSizeDialog target, View source)
	{
		this.target = target;

		View view;
		// findRequiredView throws if the layout lacks the id; the description string names the
		// binding in that error.
		view = Utils.findRequiredView(source, R.id.rdb_a4, "method 'onClick'");
		rdbA4 = view;
		((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked)
			{
				// The isChecked argument is dropped; onClick reads the state from the button
				// itself.
				target.onClick(Utils.castParam(button, "onCheckedChanged", 0, "onClick", 0, RadioButton.class));
			}
		});
		view = Utils.findRequiredView(source, R.id.rdb_letter, "method 'onClick'");
		rdbLetter = view;
		((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked)
			{
				target.onClick(Utils.castParam(button, "onCheckedChanged", 0, "onClick", 0, RadioButton.class));
			}
		});
		view = Utils.findRequiredView(source, R.id.rdb_business, "method 'onClick'");
		rdbBusiness = view;
		((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked)
			{
				target.onClick(Utils.castParam(button, "onCheckedChanged", 0, "onClick", 0, RadioButton.class));
			}
		});
		view = Utils.findRequiredView(source, R.id.rdb_a5, "method 'onClick'");
		rdbA5 = view;
		((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked)
			{
				target.onClick(Utils.castParam(button, "onCheckedChanged", 0, "onClick", 0, RadioButton.class));
			}
		});
		view = Utils.findRequiredView(source, R.id.rdb_a3, "method 'onClick'");
		rdbA3 = view;
		((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked)
			{
				target.onClick(Utils.castParam(button, "onCheckedChanged", 0, "onClick", 0, RadioButton.class));
			}
		});
		// This follows the same order as the @BindViews list. Because onClick and selectPageSize
		// match buttons by tag, the order only decides which button is visited first.
		// listFilteringNull drops null entries, which required lookups do not produce.
		target.radioButtonList = Utils.listFilteringNull(
			Utils.findRequiredViewAsType(source, R.id.rdb_a4, "field 'radioButtonList'", RadioButton.class),
			Utils.findRequiredViewAsType(source, R.id.rdb_letter, "field 'radioButtonList'", RadioButton.class),
			Utils.findRequiredViewAsType(source, R.id.rdb_business, "field 'radioButtonList'", RadioButton.class),
			Utils.findRequiredViewAsType(source, R.id.rdb_a5, "field 'radioButtonList'", RadioButton.class),
			Utils.findRequiredViewAsType(source, R.id.rdb_a3, "field 'radioButtonList'", RadioButton.class));
	}

	@Override
	public void unbind()
	{
	}
}
