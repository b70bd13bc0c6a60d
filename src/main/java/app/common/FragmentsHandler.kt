package app.common

import android.view.View
import app.filter.FilterAdapter
import app.filter.setupViewPager
import com.obrinex.ez.scanner.model.PageFragmentItem
import com.obrinex.ez.scanner.screens.filter.FilterActivity

/**
 * The filter screen's pages have loaded (kind 2): they become the pager's items, the filter row
 * lists the filters, and the loading overlay goes away.
 */
class FragmentsHandler(val kind: Int, val activity: FilterActivity) : (List<PageFragmentItem>) -> Unit {
    override fun invoke(items: List<PageFragmentItem>) {
        activity.run {
            filterItems.clear()
            filterItems.addAll(items)
            isFilterSelected = true
            filterAdapter = FilterAdapter(this, filterList)
            binding.rcvFilter.adapter = filterAdapter
            setupViewPager()
            binding.loadingView.visibility = View.INVISIBLE
        }
    }
}
