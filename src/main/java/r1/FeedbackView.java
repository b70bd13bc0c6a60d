package r1;

import java.util.List;

import j1.FeedbackItem;

/**
 * The feedback screen as its presenter sees it.
 */
public interface FeedbackView {
    void showFeedbackItems(List<FeedbackItem> items);

    void releasePresenter();
}
