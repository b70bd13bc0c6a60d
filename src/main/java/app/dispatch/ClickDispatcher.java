/*
 * Routes clicks as a View.OnClickListener, chosen by the kind code: kind 0 shows ad info for a
 * native ad view, kind 1 reports a signature item click with its adapter position, and any other
 * kind selects a pen color for the signature pad. target must be the type that each case casts it
 * to.
 */
package app.dispatch;

import android.view.View;

import app.binding.SignatureBinding;
import app.screens.actions.SignatureAdapter;
import app.signature.PenColorAdapter;
import app.util.Utils;

import com.obrinex.ads.nativead.EcoNativeAdView;
import com.obrinex.ez.scanner.model.Signature;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int a, Object t) {
        this.kind = a;
        this.target = t;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EcoNativeAdView.showInfoAds((EcoNativeAdView)this.target);
                return;
            }
            case 1: {
                SignatureAdapter.ViewHolder viewHolder = (SignatureAdapter.ViewHolder)this.target;
                Signature signature = viewHolder.binding.signature;
                // Clicks on a holder with no bound signature are ignored; Boolean.FALSE is passed
                // as the third argument.
                if (signature != null) {
                    viewHolder.onItemClick.invoke(viewHolder.getBindingAdapterPosition(), signature, Boolean.FALSE);
                }
                return;
            }
            default: {
                PenColorAdapter.ViewHolder holder = (PenColorAdapter.ViewHolder)this.target;
                PenColorAdapter adapter = holder.owner;
                AddSignatureActivity activity = adapter.activity;
                if (activity != null) {
                    int i = adapter.colors.get(holder.colorIndex).getIdColor();
                    int i2 = holder.colorIndex;
                    // Index 0 is Black, 1 Blue, 2 Orange, and any other index Red; colorIndex 2
                    // logs "Orange".
                    String name = i2 != 0 ? (i2 != 1 ? (i2 != 2 ? "Red" : "Orange" ) : "Blue" ) : "Black";
                    activity.getAppService().logEvent(Utils.createColorEvent(name));
                    ((SignatureBinding)activity.getBinding()).signaturePad.setPenColor(activity.getResources().getColor(i));
                }
                // The selection updates even when no activity is attached, and
                // notifyDataSetChanged rebinds every row with the new selectedPosition.
                adapter.selectedPosition = holder.colorIndex;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
