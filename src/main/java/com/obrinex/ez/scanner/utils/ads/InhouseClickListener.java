/*
 * Passes clicks on the in-house view to the activity's onClick, and the debouncing parent class
 * stops quick repeated taps from causing extra calls.
 */
package com.obrinex.ez.scanner.utils.ads;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InhouseClickListener extends DebouncingOnClickListener {
    public final RewardAdCrossActivity val$target;

    public InhouseClickListener(RewardAdCrossActivity target) {
        this.val$target = target;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onClick(view);
    }
}
