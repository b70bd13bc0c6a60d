package com.obrinex.ez.scanner.screens.document.preview.dialogs.documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no fields of its own; it passes up the item view it is given.
 */
public class DocumentListHolder extends RecyclerView.ViewHolder {
protected DocumentListHolder(View itemView) {
        super(itemView);
    }
}
