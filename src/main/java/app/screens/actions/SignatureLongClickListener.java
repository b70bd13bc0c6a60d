/*
 * Turns a long press on a list row into holder.onItemClick with the row's adapter position, its
 * bound signature and TRUE. It returns true, consuming the event, only when a signature is bound;
 * otherwise false leaves the press unhandled.
 */
package app.screens.actions;

import android.view.View;

import com.obrinex.ez.scanner.model.Signature;

public final class SignatureLongClickListener implements View.OnLongClickListener {
    public final SignatureAdapter.ViewHolder holder;

    public SignatureLongClickListener(SignatureAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        SignatureAdapter.ViewHolder holder = this.holder;
        Signature signature = holder.binding.signature;
        if (signature != null) {
            holder.onItemClick.invoke(holder.getAdapterPosition(), signature, Boolean.TRUE);
            return true;
        }
        return false;
    }
}
