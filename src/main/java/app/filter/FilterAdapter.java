package app.filter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import app.binding.GridItemBinding;

import app.request.RequestOptions;

import app.resources.DrawableIds;

import app.resources.LayoutRes;

import image.filter.ImageFilter;

import cache.Options;

/**
 * Adapter for displaying a list of image filters.
 * Manages the selected item and reports item clicks to the activity.
 */
public final class FilterAdapter extends RecyclerView.Adapter {
  public final Activity activity;
  public final ItemClickListener listener;
  public final List<ImageFilter> items;
  public int selectedPosition = -1;
  public FilterAdapter(Activity act, ArrayList arrayList) {
    activity = act;
    listener = (ItemClickListener) act;
    items = arrayList;
  }
  @Override
  public final int getItemCount() {
    return items.size();
  }
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    GridItemBinding binding = (GridItemBinding) androidx.databinding.e_2.b(
        LayoutInflater.from(activity),
        LayoutRes.item_filter,
        parent,
        null
    );
    return new FilterViewHolder(binding);
  }
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FilterViewHolder filterHolder = (FilterViewHolder) holder;
    FilterAdapter filterAdapter = filterHolder.outer;
    ImageFilter imageFilter = filterAdapter.items.get(position);
    GridItemBinding binding = filterHolder.binding;
    binding.photoImage
        .setVisibility(filterAdapter.selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    binding.checkImage
        .setVisibility(filterAdapter.selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    View view = binding.badgeImage;
    view.setVisibility(View.GONE);

    binding.nameText.setText(imageFilter.filterName);
    RequestBuilder requestBuilder =
        (RequestBuilder) Glide.e(filterAdapter.activity.getApplicationContext())
            .l(imageFilter.level)
            .m(DrawableIds.bg_loading_item);
    RequestOptions options = (RequestOptions) new RequestOptions().applyTransform();
    requestBuilder.a(options.withOptions(Options.PRESET)).C(binding.thumbImage);
  }
  public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final GridItemBinding binding;
    final FilterAdapter outer = FilterAdapter.this;
    public FilterViewHolder(GridItemBinding gridItemBinding) {
      super(gridItemBinding.o);
      binding = gridItemBinding;

      // Seven items fit across the screen.
      View view = gridItemBinding.itemLayout;
      view.getLayoutParams().width =
          activity.getResources().getDisplayMetrics().widthPixels / 7;
      view.setOnClickListener(new ClickHandler(0, this));
    }
  }
}
