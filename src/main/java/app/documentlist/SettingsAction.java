/*
 * Two settings callbacks for the main fragment, chosen by input. Input 0 opens the system
 * app-details screen for a fixed package name. Any other value recreates the main activity.
 */
package app.documentlist;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsAction implements Function0 {
    public final int input;

    public final MainFragment instance;

    public SettingsAction(MainFragment mainFragment, int i) {
        this.input = i;
        this.instance = mainFragment;
    }

    @Override
    public final Object invoke() {
        switch (input) {
            case 0: {
                MainFragment $this$showPermissionDialog = this.instance;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI takes the form package:<name>, which the app-details settings
                // action uses to choose which app to show.
                intent.setData(Uri.parse("package:" + "com.obrinex.ezscanner.scannertoscanpdf"));
                $this$showPermissionDialog.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                MainFragment $this$showPermissionDialog2 = this.instance;
                $this$showPermissionDialog2.getMainActivity().recreate();
                return Unit.INSTANCE;
            }
        }
    }
}
