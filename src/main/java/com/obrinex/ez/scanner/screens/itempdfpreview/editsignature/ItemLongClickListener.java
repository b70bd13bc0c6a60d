package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.view.View;

/** A long press on a signature tile starts selection mode: tiles show their marks, Delete replaces Save. */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final SignatureAdapter.ViewHolder holder;

    public ItemLongClickListener(SignatureAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        SignatureAdapter adapter = (SignatureAdapter) holder.getBindingAdapter();
        EditSignatureActivity activity = (EditSignatureActivity) adapter.context;
        activity.selectionMode = true;
        adapter.selectionMode = true;
        adapter.notifyDataSetChanged();
        activity.layout_delete_signature.setVisibility(View.VISIBLE);
        activity.txtSave.setVisibility(View.INVISIBLE);
        return true;
    }
}
