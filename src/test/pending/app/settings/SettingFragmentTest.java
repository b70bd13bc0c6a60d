package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obrinex.ez.scanner.about.AboutUsUsActivity;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.permission_manager.PermissionManagerActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import filter.PageSizeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab of the main screen (not yet run: MainActivity does not build yet). */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SettingFragment openSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_action_setting);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.settingFragment;
    }

    @Test
    public void switchAndPageSizeDialogChangeTheStoredValues() {
        SettingFragment settings = openSettings();

        settings.getBinding().headerLayout.performClick();
        assertTrue(Hawk.get("StartWithCamera", false));

        settings.getBinding().sectionFourLayout.performClick();
        PageSizeDialog dialog = (PageSizeDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().rippleFirst.performClick();
        assertEquals(0, HawkHelper.getPageSizeMode());
    }

    @Test
    public void eachSupportItemFiresItsIntent() {
        SettingFragment settings = openSettings();
        String[] expected = {Intent.ACTION_CHOOSER, PermissionManagerActivity.class.getName(), Intent.ACTION_VIEW,
                Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, AboutUsUsActivity.class.getName()};
        for (int i = 0; i < expected.length; i++) {
            View item = settings.getBinding().recyclerView.getLayoutManager().findViewByPosition(i);
            item.findViewById(R.id.layout_item).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            String what = started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
            assertEquals(expected[i], what);
        }
    }
}
