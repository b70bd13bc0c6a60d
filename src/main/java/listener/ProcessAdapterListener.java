package listener;

import filter.FilterItem;

/** A filter picked in the filter list. */
public interface ProcessAdapterListener {
    void onFilterSelected(FilterItem filter);
}
