/*
 * Binds each filter's name and a preview loaded through Glide into fixed-width cells, and tracks
 * one selected cell. selectedPosition decides which cell shows the selection view and check mark.
 * ClickHandler reaches the adapter through each holder's outer field, changes that position and
 * reports the tapped filter to the activity, which must implement ItemClickListener.
 */
package app.filter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import app.binding.GridItemBinding;

import app.resources.DrawableIds;

import app.resources.R.LayoutRes;

import image.filter.ImageFilter;


/**
 * Adapter for displaying a list of image filters.
 * Manages the selected item and reports item clicks to the activity.
 */
public final class FilterAdapter extends RecyclerView.Adapter {
  public final Activity activity;
  public final ItemClickListener listener;
  public final List<ImageFilter> items;
  /**
   * -1 means nothing is selected, so no cell shows the selection marks until the first click.
   */
  public int selectedPosition = -1;
  public FilterAdapter(Activity act, ArrayList arrayList) {
    activity = act;
    // Throws ClassCastException at construction if the activity does not implement
    // ItemClickListener.
    listener = (ItemClickListener) act;
    // The list is kept by reference, so changes to it must be followed by notify calls.
    items = arrayList;
  }
  @Override
  public final int getItemCount() {
    return items.size();
  }
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    GridItemBinding binding = (GridItemBinding) DataBindingUtil.inflate(
        LayoutInflater.from(activity),
        LayoutRes.item_filter,
        parent,
        false
    );
    return new FilterViewHolder(binding);
  }
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FilterViewHolder filterHolder = (FilterViewHolder) holder;
    FilterAdapter filterAdapter = filterHolder.outer;
    ImageFilter imageFilter = filterAdapter.items.get(position);
    GridItemBinding binding = filterHolder.binding;
    // Unselected cells use INVISIBLE, not GONE, so the marks keep their space and the cell layout
    // does not shift.
    binding.selectView
        .setVisibility(filterAdapter.selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    binding.imgCheck
        .setVisibility(filterAdapter.selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    View view = binding.imgPro;
    // The pro badge is hidden for every filter.
    view.setVisibility(View.GONE);

    binding.txtFilterName.setText(imageFilter.filterName);
    // The filter's level is the Glide load model, and the application context ties the load to the
    // application rather than to the activity lifecycle.
    RequestBuilder requestBuilder =
        (RequestBuilder) Glide.with(filterAdapter.activity.getApplicationContext())
            .load(imageFilter.level)
            .placeholder(DrawableIds.bg_loading_item);
    requestBuilder.into(binding.imgFilterPreview);
  }
  public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final GridItemBinding binding;
    /**
     * Lets ClickHandler reach the adapter's items, listener and selection from the holder alone.
     */
    final FilterAdapter outer = FilterAdapter.this;
    public FilterViewHolder(GridItemBinding gridItemBinding) {
      super(gridItemBinding.getRoot());
      binding = gridItemBinding;

      // Seven items fit across the screen.
      View view = gridItemBinding.itemLayout;
      // On a screen 1080 pixels wide each cell gets 1080 / 7 = 154 pixels, the remainder dropped
      // by integer division.
      view.getLayoutParams().width =
          activity.getResources().getDisplayMetrics().widthPixels / 7;
      // The handler reads the holder's position at click time, so it stays correct after the
      // holder is recycled to another row.
      view.setOnClickListener(new ClickHandler(0, this));
    }
  }
}
