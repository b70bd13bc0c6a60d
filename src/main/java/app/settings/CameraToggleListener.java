/*
 * Click handler for the start-with-camera setting: logs an analytics event, then writes the
 * opposite of the switch's current checked state into the view model's start-with-camera data and
 * into Hawk under "StartWithCamera".
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsEvent;
import com.orhanobut.hawk.Hawk;

import app.binding.MainScreenBinding;

public final class CameraToggleListener implements View.OnClickListener {

    public final SettingFragment activity;
    public final MainScreenBinding cameraSwitch;

    public CameraToggleListener(SettingFragment activity, MainScreenBinding cameraSwitch) {
        this.activity = activity;
        this.cameraSwitch = cameraSwitch;
    }

    @Override
    public void onClick(View view) {
        SettingFragment settingFragment = activity;
        settingFragment.getAppService().logEvent(new AnalyticsEvent("SettingSCR_StartCam_Clicked", new Bundle()));

        final SettingViewModel viewModel = settingFragment.getViewModel();
        // The value is read from the switch at click time, and both stores receive that same
        // value, keeping them in step.
        boolean startWithCamera = !cameraSwitch.notificationSwitch.isChecked();

        viewModel.getStartWithCameraData().setValue(startWithCamera);
        Hawk.put("StartWithCamera", Boolean.valueOf(startWithCamera));
    }
}
