/*
 * Posted task that resizes a special deal sheet's root layout from a width and height captured
 * when the task was created.
 */
package app.actions;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutSizeRunnable implements Runnable {
    public final SpecialDealSheet sheet;
    public final int width;
    public final int height;

    public LayoutSizeRunnable(SpecialDealSheet specialDealSheet, int i2, int i3) {
        this.sheet = specialDealSheet;
        this.width = i2;
        this.height = i3;
    }

    @Override
    public final void run() {
        SpecialDealSheet specialDealSheet = this.sheet;
        Intrinsics.checkNotNullParameter(specialDealSheet, "this$0");
        // Root takes the given width and 70% of the given height.
        specialDealSheet.binding.root.setLayoutParams(new ConstraintLayout.LayoutParams(this.width, ck.e_2.b(this.height * 0.7d)));
    }
}
