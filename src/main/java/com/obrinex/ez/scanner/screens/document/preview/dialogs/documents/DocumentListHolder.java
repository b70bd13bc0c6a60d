package com.obrinex.ez.scanner.screens.document.preview.dialogs.documents;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no fields of its own; the item view passed up is null.
 */
public class DocumentListHolder extends RecyclerView.ViewHolder {
protected DocumentListHolder() {
        super(null);
    }
}
