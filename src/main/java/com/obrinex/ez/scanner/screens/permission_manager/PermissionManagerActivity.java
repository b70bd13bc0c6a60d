/*
 * Lists the app's permissions. onCreate binds the views, hides the rows that do not apply to the
 * running Android version and sets each Allow button from the live grant state. A tap stores the
 * chosen permission in pendingPermission and calls requestPermission, which uses either the
 * runtime-permission launcher or the app-settings launcher. Each launcher hands its result to a
 * callback object built with this activity. The consent row shows the user-messaging consent form
 * instead of asking for a permission.
 */
package com.obrinex.ez.scanner.screens.permission_manager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.ump.UserMessagingPlatform;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import app.permission.PermissionRefreshCallback;
import app.permission.PermissionResultHandler;
import app.permission.PermissionStateCallback;

/**
 * Shows whether each permission the app uses is granted and asks for it on Allow. A denied
 * permission is remembered in Hawk under its own name; asking again then opens the app's settings.
 */
public class PermissionManagerActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;

    public RelativeLayout rltAccessGallery;
    public RelativeLayout rltAccessStorage;
    public RelativeLayout rltSendNotification;
    public RelativeLayout rltConsent;
    public TextView tvAllowCamera;
    public TextView tvAllowGallery;
    public TextView tvAllowStorage;
    public TextView tvAllowNotification;
    public TextView tvAllowConsent;

    public final String cameraPermission = Manifest.permission.CAMERA;
    /**
     * READ_MEDIA_IMAGES exists from API 33. Older versions read images through
     * READ_EXTERNAL_STORAGE.
     */
    public final String galleryPermission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    public final String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public final String notificationPermission = Manifest.permission.POST_NOTIFICATIONS;
    /**
     * Set by onClick before every request, so it names the permission last asked for. It stays
     * empty until the first tap.
     */
    public String pendingPermission = "";

    /**
     * Registration happens at field initialisation because the Activity Result API requires
     * launchers to be registered before the activity is started.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(this));
    public final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionRefreshCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_manager);
        // This runs before the rows and buttons below are touched, because those calls need the
        // view fields already set.
        new PermissionManagerActivity_ViewBinding(this, getWindow().getDecorView());
        // Write access is asked for only up to Android 9 and notifications only from Android 13.
        rltAccessStorage.setVisibility(Build.VERSION.SDK_INT <= 28 ? View.VISIBLE : View.GONE);
        rltSendNotification.setVisibility(Build.VERSION.SDK_INT >= 33 ? View.VISIBLE : View.GONE);
        // Buttons are recomputed on every creation, so a grant made elsewhere shows as allowed.
        refreshPermissionButtons();
    }

    /**
     * Asks for the permission. Once it has been denied (its Hawk flag set) and the system no longer
     * shows its dialog, only the app's settings page can grant it.
     */
    public void requestPermission(String permission) {
        // Example: camera was denied, so its Hawk flag (false by default) is true. If the
        // rationale check then returns false, as it does once the user has chosen not to be asked
        // again, a request would show no dialog, so settings opens instead. On a first ask the
        // flag is unset and the normal dialog runs.
        if (Hawk.get(permission, false) && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // The package URI opens the settings screen on this app's own details page.
            settingsLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
        } else {
            permissionLauncher.launch(permission);
        }
    }

    public void refreshPermissionButtons() {
        showState(tvAllowCamera, cameraPermission);
        showState(tvAllowGallery, galleryPermission);
        showState(tvAllowStorage, storagePermission);
        showState(tvAllowNotification, notificationPermission);
    }

    private void showState(TextView button, String permission) {
        // Example: a granted camera permission shows "allowed" with the button disabled, so it
        // cannot be requested again. An ungranted one shows "allow" and stays enabled.
        boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        button.setText(granted ? R.string.allowed : R.string.allow);
        button.setEnabled(!granted);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_allow_camera) {
            // The assignment expression stores the permission in pendingPermission and passes the
            // same value on to the request.
            requestPermission(pendingPermission = cameraPermission);
        } else if (id == R.id.tv_allow_gallery) {
            requestPermission(pendingPermission = galleryPermission);
        } else if (id == R.id.tv_allow_storage) {
            requestPermission(pendingPermission = storagePermission);
        } else if (id == R.id.tv_allow_notification) {
            requestPermission(pendingPermission = notificationPermission);
        } else if (id == R.id.tv_allow_consent) {
            // The form is shown only after it loads. A load error is ignored, so that tap then
            // does nothing.
            UserMessagingPlatform.loadConsentForm(this, form -> form.show(this, new PermissionStateCallback()), error -> { });
        } else if (id == R.id.btn_back) {
            finish();
        }
    }
}
