/*
 * Shows a list of popup items in a RecyclerView, each row an icon and a title. Binding stores the
 * item on its row holder, so a tap can report that item and its position to itemClickListener.
 */
package com.obrinex.ez.scanner.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import common.scanner.app.internal.model.PopupItem;

import java.util.List;

public class PopupDropDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public List<PopupItem> items;
	public Context context;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.item_popup, parent, false);
		return new PopupViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		PopupViewHolder vh = (PopupViewHolder)holder;
		PopupItem item = items.get(position);
		// The item is kept on the holder because onClick reads it from there, not from the adapter
		// list.
		vh.item = item;
		// Glide loads the icon resource id asynchronously into the recycled ImageView.
		Glide.with(context).load(item.iconRes).into(vh.imgIcon);
		vh.txtText.setText(item.title);
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	public PopupDropDownAdapter(Context context, List<PopupItem> items)
	{
		this.items = items;
		this.context = context;
	}

	public OnItemClickListener itemClickListener;


	public interface OnItemClickListener
	{
		void onItemClick(PopupItem item, int position);
	}

	public class PopupViewHolder extends RecyclerView.ViewHolder
	{

		@BindView(R.id.img_icon) public ImageView imgIcon;
		@BindView(R.id.txt_text) public TextView txtText;
		public PopupItem item;

		@OnClick
		void onClick(View v)
		{
			// itemClickListener must be set before a tap; getAdapterPosition returns NO_POSITION
			// (-1) if the row is no longer in the adapter.
			itemClickListener.onItemClick(item, getAdapterPosition());
		}

		public PopupViewHolder(View view)
		{
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
