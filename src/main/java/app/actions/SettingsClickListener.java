/*
 * Click handler with two branches: kind 0 dismisses a second sale dialog, and any other kind logs
 * a see-all event and shows the more-apps list from a settings fragment.
 */
package app.actions;

import android.view.View;

import app.settings.MoreAppsHelper;
import app.settings.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                SaleTwoDialog dialog = (SaleTwoDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) this.target;
                Intrinsics.checkNotNullParameter(settingFragment, "$this_init");
                // The event is tracked before the more-apps list is requested.
                settingFragment.getAnalytics().trackEvent("SettingSCR_SeeAll_Clicked");
                MoreAppsHelper.INSTANCE.showMoreApps(settingFragment);
                return;
        }
    }
}
