/*
 * Supplies the batch editor's ViewPager2 with page fragments straight from a shared list, in list
 * order. Each item id is the fragment object's identity hash rather than its position, and
 * getItemId and containsItem both use that hash, so the pager keeps the right fragment as the list
 * changes.
 */
package batcheditor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorPageFragment;

import java.util.List;

/** The batch editor's pages; a page keeps its id when pages before it are removed. */
public final class BatchEditorPagerAdapter extends FragmentStateAdapter {
    public final List<BatchEditorPageFragment> pages;

    public BatchEditorPagerAdapter(FragmentManager fragmentManager, BatchEditorActivity activity, List<BatchEditorPageFragment> pages) {
        super(fragmentManager, activity.getLifecycle());
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public long getItemId(int position) {
        // Removing the page at 0 moves the old page 1 to position 0, but its id stays the same
        // because the id comes from the object, not from where it sits.
        return System.identityHashCode(pages.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan, so each check costs one pass over the pages.
        for (BatchEditorPageFragment page : pages) if (System.identityHashCode(page) == itemId) return true;
        return false;
    }
}
