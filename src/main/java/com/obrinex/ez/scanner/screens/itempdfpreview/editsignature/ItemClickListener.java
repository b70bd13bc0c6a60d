package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.content.Intent;
import android.view.View;

import com.obrinex.ez.scanner.model.Signature;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;

/**
 * Taps on the signature list. Kind 1 (a signature tile): in selection mode it toggles the tile,
 * otherwise it places the signature on the page. Kind 2 (the add tile): opens the add-signature screen.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public ItemClickListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            SignatureAdapter adapter = (SignatureAdapter) ((SignatureAdapter.AddHolder) holder).getBindingAdapter();
            EditSignatureActivity activity = (EditSignatureActivity) adapter.context;
            activity.signatureLauncher.launch(new Intent(activity, AddSignatureActivity.class));
            return;
        }
        SignatureAdapter.ViewHolder tile = (SignatureAdapter.ViewHolder) holder;
        SignatureAdapter adapter = (SignatureAdapter) tile.getBindingAdapter();
        int position = tile.getAdapterPosition();
        if (position <= 0) return;
        Signature signature = adapter.items.get(position);
        if (adapter.selectionMode) {
            signature.setSelect(!signature.isSelect());
            adapter.notifyItemChanged(position);
        } else {
            ((EditSignatureActivity) adapter.context).addStickerFromPath(signature.getPath());
        }
    }
}
