/*
 * Wraps one mutable showProgress flag, fixed at construction and readable or replaceable
 * afterwards, with no other state.
 */
package com.obrinex.ez.scanner.model;

public class UpdateUiSyncSync {
    boolean showProgress;

    public UpdateUiSyncSync(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
