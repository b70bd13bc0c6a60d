package com.app.scanner.core.ui.editor.document;

import android.content.Context;

import common.base.sdk.mvp.BasePresenter;

/** The document editor's presenter: its context and the names of the page sizes. */
public class DocumentEditorPresenter extends BasePresenter {
    /** Page sizes in the order of the page size dialog's tags (0 A3, 1 A4, 2 A5, 3 Letter, 4 Business). */
    private static final String[] PAGE_SIZE_NAMES = {"A3", "A4", "A5", "Letter", "Business"};

    public final Context context;

    public DocumentEditorPresenter(Context context) {
        this.context = context;
    }

    /** The short name of a page size; empty for a mode outside 0..4. */
    public String getPageSizeName(int mode) {
        return mode >= 0 && mode < PAGE_SIZE_NAMES.length ? PAGE_SIZE_NAMES[mode] : "";
    }

    public void release() {
        detachView();
    }
}
