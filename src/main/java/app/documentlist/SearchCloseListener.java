/*
 * Close handler for the main list's search view that restores the normal header and list. Title
 * and menu are shown, the back icon is made invisible, the search field gets the theme's
 * selectable background, search results and the purchase banner are hidden, and the file list is
 * shown. It undoes the flags set when search opened, clears the selection and asks the list
 * adapter to redraw.
 */
package app.documentlist;

import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileListBinding;

import app.extension.ViewClickUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final MainFragment fragment;
    public final FileListBinding binding;

    public SearchCloseListener(MainFragment mainFragment, FileListBinding fileListBinding) {
        this.fragment = mainFragment;
        this.binding = fileListBinding;
    }

    @Override
    public final boolean onClose() {
        MainFragment mainFragment = this.fragment;
        // These two flags reverse the values the search click set.
        mainFragment.isBannerShown = false;
        mainFragment.isSelectMode = true;
        FileListBinding fileListBinding = this.binding;
        AppCompatTextView txtTitle = fileListBinding.txtTitle;
        Intrinsics.checkNotNullExpressionValue(txtTitle, "txtTitle");
        ViewClickUtils.show(txtTitle);
        AppCompatImageView imgBack = fileListBinding.imgBack;
        Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
        // View.INVISIBLE hides the icon but keeps its layout space. The check skips a
        // redundant set.
        if (imgBack.getVisibility() != View.INVISIBLE) {
            imgBack.setVisibility(View.INVISIBLE);
        }
        AppCompatImageView icMenu = fileListBinding.icMenu;
        Intrinsics.checkNotNullExpressionValue(icMenu, "icMenu");
        ViewClickUtils.show(icMenu);
        TypedValue outValue = new TypedValue();
        // Resolves the theme's selectableItemBackground attribute to a drawable resource id.
        // Passing true follows references through to the final resource.
        mainFragment.getMainActivity().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        fileListBinding.searchView.setBackgroundResource(outValue.resourceId);
        RecyclerView rcvSearchDocument = fileListBinding.rcvSearchDocument;
        Intrinsics.checkNotNullExpressionValue(rcvSearchDocument, "rcvSearchDocument");
        ViewClickUtils.hide(rcvSearchDocument);
        ConstraintLayout root = fileListBinding.bannerIapBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewClickUtils.hide(root);
        mainFragment.isSearchResultShown = false;
        RecyclerView rcvFile = fileListBinding.rcvFile;
        Intrinsics.checkNotNullExpressionValue(rcvFile, "rcvFile");
        ViewClickUtils.show(rcvFile);
        // Everything is deselected before the redraw, so the rows render unselected.
        DocumentListKt.setAllSelected(mainFragment, false);
        RecyclerView.Adapter adapter = mainFragment.listAdapter;
        if (adapter != null) {
            // Redraws rows from 0 up to the number of search results. With no adapter set, or zero
            // results, nothing is redrawn.
            adapter.notifyItemRangeChanged(0, mainFragment.searchResults.size());
        }
        // Returning false lets the SearchView run its default close behaviour, which clears and
        // collapses the field.
        return false;
    }
}
