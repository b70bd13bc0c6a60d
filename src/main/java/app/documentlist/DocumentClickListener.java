/*
 * Handles a tap on a document in MainFragment's list. In folder mode, the tap toggles the
 * document's isSynced flag as its selection mark, then refreshes that row and the count. Otherwise
 * it opens the document, first trying an interstitial ad for non-premium users.
 */
package app.documentlist;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.database.table.Document;

import app.ads5.InterstitialAdManager;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DocumentClickListener implements Function3 {
    private final MainFragment fragment;

    public DocumentClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Document document = (Document) obj;
        // intValue indexes searchResults and intValue2 is the adapter row to notify; the two are
        // used separately, and both must be non-null.
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        MainFragment fragment = this.fragment;
        Lazy adManager = fragment.interstitialAdManager;
        // A null document logs nothing and only returns Unit.
        if (document != null) {
            fragment.getAnalytics().logEvent(fragment.isFolderMode ? "SelectSCR_File_Clicked" : "MainSCR_ButtonDoc_Clicked");
            if (fragment.isFolderMode) {
                fragment.selectedDocument = document;
                fragment.searchResults.get(intValue).isSynced = !fragment.searchResults.get(intValue).isSynced;
                RecyclerView.Adapter adapter = fragment.listAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(intValue2);
                }
                DocumentListKt.updateSelectionCount(fragment);
            } else if (!fragment.isPremium() && !((InterstitialAdManager) adManager.getValue()).tryShowInterAd()) {
                DocumentListKt.openFileActivity(fragment, document, intValue);
            } else if (fragment.isPremium()) {
                DocumentListKt.openFileActivity(fragment, document, intValue);
            } else {
                // Open the document once the interstitial ad is closed
                ((InterstitialAdManager) adManager.getValue()).listener = new DocumentOpenTask(fragment, document, intValue);
            }
        }
        return Unit.INSTANCE;
    }
}
