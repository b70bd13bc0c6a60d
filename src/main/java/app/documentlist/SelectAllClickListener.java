/*
 * Select-all toggle for MainFragment's list. The label on iapPriceText decides whether every
 * document is selected or cleared, and selectedCount changes once per document changed. The list,
 * icon and count are then refreshed.
 */
package app.documentlist;

import android.os.Bundle;

import com.obrinex.ez.scanner.database.table.Document;

import java.util.Iterator;

import app.binding.FileListBinding;
import screens.main.DocumentListAdapter;
import app.resources.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAllClickListener implements Function1 {
    private final MainFragment fragment;
    private final FileListBinding binding;

    public SelectAllClickListener(MainFragment mainFragment, FileListBinding fileListBinding) {
        this.fragment = mainFragment;
        this.binding = fileListBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        MainFragment fragment = this.fragment;
        fragment.getAnalytics().logEvent("SelectSCR_SelectAll_Clicked");
        FileListBinding binding = this.binding;
        // If the label equals the select_all string, every document is selected; any other text
        // clears them all.
        boolean selectAll = Intrinsics.areEqual(binding.iapPriceText.getText(), fragment.getString(R.string.select_all));
        Iterator iterator = ((Iterable) fragment.searchResults).iterator();
        while (iterator.hasNext()) {
            Document document = (Document) iterator.next();
            // selectedCount moves by one per document whose state actually changes.
            if (document.isSynced != selectAll) {
                document.isSynced = selectAll;
                // Example: with 5 documents, 2 of them selected and a count of 2, select all adds
                // 3 to reach 5; clearing then subtracts 5 to reach 0.
                fragment.selectedCount += selectAll ? 1 : -1;
            }
        }
        DocumentListAdapter adapter = fragment.listAdapter;
        if (adapter != null) {
            // The whole range is refreshed, since any row may have changed.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        // The icon shows the new state, and updateSelectionCount then runs with the adjusted
        // selectedCount.
        binding.imgSelectAll.setImageResource(selectAll ? R.drawable.ic_choose : R.drawable.ic_choose_none);
        DocumentListKt.updateSelectionCount(fragment);
        return Unit.INSTANCE;
    }
}
