/*
 * Function1 that dispatches on lambdaId over an untyped target to five actions. It shows the move
 * dialog from select mode, starts a FilterActivity loader, and opens the add-page screen behind an
 * optional interstitial. It also sets a binding's title and confirms a storage permission dialog.
 * Each branch returns Unit.
 */
package app.documentlist;

import android.os.Bundle;

import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.orhanobut.hawk.Hawk;

import app.binding.MainScreenBinding;
import app.dialog.StoragePermissionDialog;
import app.movefolder.MoveDialog;
import app.filter.FilterLoader;
import app.ads5.InterstitialAdManager;
import app.result.ResultExKt;
import app.dialog.StoragePermissionDialog2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * lambdaId chooses the branch and target's type: 0 MainFragment, 1 FilterActivity, 2
 * ResultActivity, 3 MainScreenBinding, others StoragePermissionDialog2.
 */
public final class MultiViewClickListener implements Function1 {
    private final int lambdaId;
    private final Object target;

    public MultiViewClickListener(int i, Object obj) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                {
                    MainFragment fragment = (MainFragment) obj2;
                    fragment.getAnalytics().logEvent("SelectSCR_Move_Clicked");
                    fragment.getAnalytics().logEvent("SelectSCR_MoveDilg_Show");
                    Object moveDialog = fragment.moveDialog;
                    MoveDialog value = (MoveDialog) ((Lazy) moveDialog).getValue();
                    // value and the later getValue are the same dialog, since a Lazy keeps its
                    // first value, so loadFolder acts on the dialog that is shown.
                    value.loadFolder(null);
                    ((MoveDialog) ((Lazy) moveDialog).getValue()).show();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FilterActivity activity = (FilterActivity) obj2;
                    // The started loader is kept in countDownTimer.
                    activity.setCountDownTimer(new FilterLoader(activity).start());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultActivity activity = (ResultActivity) obj2;
                    // lazyOf wraps a value already fetched, so getInterAddPageAd runs once here
                    // and each getValue returns that same manager.
                    Lazy adManager = kotlin.LazyKt.lazyOf(activity.getInterAddPageAd());
                    activity.getAnalytics().logEvent("ReadSCR_AddPage_Clicked");
                    // The ad path needs all three conditions: not premium, AdsInterAddPage true in
                    // Hawk (false when unset), and an ad already loaded. Example: a premium user
                    // always goes straight to openAddPage.
                    if (!activity.isPremium() && Hawk.get("AdsInterAddPage", Boolean.FALSE).booleanValue()
                            && ((InterstitialAdManager) adManager.getValue()).adLoaded) {
                        // If the ad fails to show, the page opens now; if it shows, nothing opens
                        // here.
                        if (!((InterstitialAdManager) adManager.getValue()).tryShowInterAd()) {
                            ResultExKt.openAddPage(activity);
                        }
                    } else {
                        ResultExKt.openAddPage(activity);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MainScreenBinding binding = (MainScreenBinding) obj2;
                    String text = (String) obj;
                    // obj must be the title String.
                    binding.titleText.setText(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StoragePermissionDialog2 dialog = (StoragePermissionDialog2) obj2;
                    dialog.getService().logEvent(dialog.getArgs(), "PermissionDlg_Allow_Clicked");
                    // isAlternateFlow decides which optional action runs. At most one runs, none
                    // if that one is null, and the dialog is dismissed in every case.
                    if (dialog.isAlternateFlow) {
                        kotlin.jvm.functions.Function0 alternateAction = dialog.alternateAllowAction;
                        if (alternateAction != null) {
                            alternateAction.invoke();
                        }
                    } else {
                        kotlin.jvm.functions.Function0 allowAction = dialog.allowAction;
                        if (allowAction != null) {
                            allowAction.invoke();
                        }
                    }
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
