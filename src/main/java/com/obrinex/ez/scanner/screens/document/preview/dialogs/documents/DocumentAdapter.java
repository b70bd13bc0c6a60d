/*
 * Adapter for the move/copy dialog's document list: the caller fills the public documents list and
 * sets listener, and each bound row shows its document's name and passes a tap to
 * listener.moveOrCopy.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs.documents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.ArrayList;
import java.util.List;

import p1.DocumentListView;

/** The move/copy dialog's document rows: each shows the document's name; a tap picks it. */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {
    /**
     * Changed by the caller; the adapter never notifies itself, so the caller must call a notify
     * method after changing the list.
     */
    public List<DocumentInfo> documents = new ArrayList<>();
    public DocumentListView listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_move_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DocumentInfo document = documents.get(position);
        holder.txtName.setText(document.name);
        // The lambda keeps the document bound at this position, and listener is read at tap time,
        // so it may be set after binding.
        holder.itemView.setOnClickListener(v -> listener.moveOrCopy(document));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_text);
        }
    }
}
