package p1;

import com.obrinex.ez.scanner.model.DocumentInfo;

import java.util.List;

import events.BillingEvent;

/** The move/copy document list as its presenter and adapter see it. */
public interface DocumentListView {
    /** Builds the list's presenter and adapter. */
    void createComponents(BillingEvent.Update component);

    void loadDocuments();

    /** May be called off the main thread. */
    void showDocuments(List<DocumentInfo> documents);

    /** The picked document: the selected pages go there. */
    void moveOrCopy(DocumentInfo documentSelected);

    void release();
}
