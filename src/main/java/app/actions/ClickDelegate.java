/*
 * Click handler that closes a special deal sheet by passing it to the sheet's static dismissSheet.
 */
package app.actions;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final SpecialDealSheet sheet;

    public ClickDelegate(SpecialDealSheet specialDealSheet) {
        this.sheet = specialDealSheet;
    }

    @Override
    public final void onClick(View view) {
        SpecialDealSheet.dismissSheet(this.sheet);
    }
}
