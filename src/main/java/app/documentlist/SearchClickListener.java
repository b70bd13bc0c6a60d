/*
 * Click handler for the main list's search button. It switches the header into search mode: menu
 * and title hidden, back button shown, and an edit-text background on the search field. It then
 * starts a search with an empty query on the home view model's IO scope. It also sets two fragment
 * flags that the close listener resets.
 */
package app.documentlist;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


import app.binding.FileListBinding;

import app.resources.R;
import app.extension.CoroutineLaunchExtKt;
import app.extension.ViewClickUtils;
import screens.main.SearchDocumentJob;
import screens.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final FileListBinding binding;

    public SearchClickListener(MainFragment mainFragment, FileListBinding fileListBinding) {
        this.fragment = mainFragment;
        this.binding = fileListBinding;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        // Select mode is turned off while searching. Closing the search sets it back to true.
        mainFragment.isSelectMode = false;
        mainFragment.getAnalytics().logEvent("MainSCR_ButtonSearch_Clicked");
        FileListBinding fileListBinding = this.binding;
        AppCompatImageView icMenu = fileListBinding.icMenu;
        Intrinsics.checkNotNullExpressionValue(icMenu, "icMenu");
        ViewClickUtils.hide(icMenu);
        AppCompatTextView txtTitle = fileListBinding.txtTitle;
        Intrinsics.checkNotNullExpressionValue(txtTitle, "txtTitle");
        ViewClickUtils.hide(txtTitle);
        AppCompatImageView imgBack = fileListBinding.imgBack;
        Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
        ViewClickUtils.show(imgBack);
        fileListBinding.searchView.setBackgroundResource(R.drawable.bg_edittext);
        MainViewModel homeViewModel = mainFragment.getHomeViewModel();
        homeViewModel.getClass();
        // An empty query starts the initial search. It runs in the background, so the click
        // returns at once.
        CoroutineLaunchExtKt.launchIoWithScope(homeViewModel, new SearchDocumentJob(homeViewModel, ""));
        mainFragment.isBannerShown = true;
    }
}
