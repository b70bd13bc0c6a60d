package r1;

import android.content.Context;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import j1.FeedbackItem;

/**
 * Loads the feedback screen's preset items (all unchecked) and hands them to its view.
 */
public class FeedbackPresenter {
    public final Context context;
    public FeedbackView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FeedbackPresenter(Context context) {
        this.context = context;
    }

    public List<FeedbackItem> loadItems() {
        List<FeedbackItem> items = new ArrayList<>();
        for (String content : context.getResources().getStringArray(R.array.feedback_presets)) {
            items.add(new FeedbackItem(content));
        }
        return items;
    }

    public void showItems(List<FeedbackItem> items) {
        if (view != null) {
            view.showFeedbackItems(items);
        }
    }

    /** Drops a load still pending and the view. */
    public void release() {
        disposables.clear();
        view = null;
    }
}
