/*
 * Lists FilterItem entries as narrow tiles with a name and a preview image, and tracks one
 * selected tile. A tap goes through ItemClickListener to onItemClick, which tells the activity
 * through ProcessAdapterListener and then rebinds the old and new tiles so that onBindViewHolder
 * moves the check mark. selectedPosition is the only state shared between binding and clicking.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.ArrayList;
import java.util.List;

import filter.FilterItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import listener.ProcessAdapterListener;


public final class ProcessAdapter extends RecyclerView.Adapter<ProcessAdapter.ViewHolder> {
  public final Activity activity;
  
  public final ProcessAdapterListener callback;
  
  public final List<FilterItem> filters;
  
  /**
   * -1 means nothing is selected, so no tile shows the check mark until the first tap.
   */
  public int selectedPosition = -1;
  
  public ProcessAdapter(Activity activity, ArrayList<FilterItem> filters) {
    this.activity = activity;
    // The activity must implement ProcessAdapterListener, or this cast throws a ClassCastException
    // during construction.
    this.callback = (ProcessAdapterListener)activity;
    this.filters = filters;
  }
  
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_filter, parent, false));
  }
  
  @Override
  public int getItemCount() {
    return this.filters.size();
  }
  
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Both branches set visibility because recycled holders keep whatever an earlier position
    // left; INVISIBLE keeps the marks' space in the tile.
    if (this.selectedPosition == position) {
      holder.selectView.setVisibility(View.VISIBLE);
      holder.imgCheck.setVisibility(View.VISIBLE);
    } else {
      holder.selectView.setVisibility(View.INVISIBLE);
      holder.imgCheck.setVisibility(View.INVISIBLE);
    } 
    // Fails early on a missing filter item
    ((FilterItem)this.filters.get(position)).getClass();
    // The pro badge is hidden on every tile.
    holder.imgPro.setVisibility(View.GONE);
    holder.txtFilterName.setText((this.filters.get(position)).name);
    ((RequestBuilder) Glide.with(this.activity.getApplicationContext())
			.load((this.filters.get(position)).preview)
			.centerCrop())
                    .apply(((RequestOptions) new RequestOptions()
                            .skipMemoryCache(true))
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(holder.imgFilterPreview);
  }
  
  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView
    View imgCheck;
    
    @BindView
    ImageView imgFilterPreview;
    
    @BindView
    View imgPro;
    
    @BindView
    View selectView;
    
    @BindView
    TextView txtFilterName;
    
    /**
     * Width is set on the inflated item's layout params with integer division, so it truncates: a
     * 1080 px wide screen gives 154 px per tile.
     */
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Each item takes a seventh of the screen width
      itemView.getLayoutParams().width = (ProcessAdapter.this.activity.getResources().getDisplayMetrics()).widthPixels / 7;
    }
    
    @OnClick
    public void onItemClick() {
      // Ignores taps on a holder that has no position and taps on the tile already selected, so
      // the callback fires only when the selection changes.
      if (getAdapterPosition() != RecyclerView.NO_POSITION
          && ProcessAdapter.this.selectedPosition != getAdapterPosition()) {
        FilterItem filter = ProcessAdapter.this.filters.get(getAdapterPosition());
        // The listener is told before selectedPosition changes.
        ProcessAdapter.this.callback.onFilterSelected(filter);
        int position = getAdapterPosition();
        int previousPosition = ProcessAdapter.this.selectedPosition;
        ProcessAdapter.this.selectedPosition = position;
        // Rebinding both tiles moves the check: with 2 selected, tapping 5 sets selectedPosition
        // to 5, tile 2 hides its marks and tile 5 shows them.
        ProcessAdapter.this.notifyItemChanged(previousPosition);
        ProcessAdapter.this.notifyItemChanged(position);
      } 
    }
  }
}
