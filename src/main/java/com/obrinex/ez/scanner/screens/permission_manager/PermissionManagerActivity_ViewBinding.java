/*
 * Connects PermissionManagerActivity to its layout. Four RelativeLayout rows and five
 * allow-buttons are looked up by id and stored on the activity, and click listeners go on the five
 * buttons and the back button. Each listener is its own class, but all six call the same
 * activity.onClick with the tapped view, so that view is the only thing that tells the buttons
 * apart there. findRequiredView fails with the given description if an id is missing, so every id
 * used here must exist in the inflated layout. The clickable views are also held in final fields
 * of this binding.
 */
package com.obrinex.ez.scanner.screens.permission_manager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class PermissionManagerActivity_ViewBinding implements Unbinder {

    public PermissionManagerActivity_ViewBinding(PermissionManagerActivity permissionManagerActivity, View view) {
        // The four rows are plain fields with no listener. The cast checks that each found view is
        // a RelativeLayout before it is assigned.
        permissionManagerActivity.rltAccessGallery = Utils.castView(Utils.findRequiredView(view, R.id.rlt_access_gallery, "field 'rltAccessGallery'"), R.id.rlt_access_gallery, "field 'rltAccessGallery'", RelativeLayout.class);
        permissionManagerActivity.rltAccessStorage = Utils.castView(Utils.findRequiredView(view, R.id.rlt_access_storage, "field 'rltAccessStorage'"), R.id.rlt_access_storage, "field 'rltAccessStorage'", RelativeLayout.class);
        permissionManagerActivity.rltSendNotification = Utils.castView(Utils.findRequiredView(view, R.id.rlt_send_notification, "field 'rltSendNotification'"), R.id.rlt_send_notification, "field 'rltSendNotification'", RelativeLayout.class);
        permissionManagerActivity.rltConsent = Utils.castView(Utils.findRequiredView(view, R.id.rlt_consent, "field 'rltConsent'"), R.id.rlt_consent, "field 'rltConsent'", RelativeLayout.class);
        // Each allow-button goes through the same steps: find the view, cast it for the activity's
        // TextView field, keep it in this binding, then attach its own listener class.
        View cameraView = Utils.findRequiredView(view, R.id.tv_allow_camera, "field 'tvAllowCamera' and method 'onClick'");
        permissionManagerActivity.tvAllowCamera = Utils.castView(cameraView, R.id.tv_allow_camera, "field 'tvAllowCamera'", TextView.class);
        cameraViewPmActivity = cameraView;
        cameraView.setOnClickListener(new CameraClickListener(permissionManagerActivity));
        View galleryView = Utils.findRequiredView(view, R.id.tv_allow_gallery, "field 'tvAllowGallery' and method 'onClick'");
        permissionManagerActivity.tvAllowGallery = Utils.castView(galleryView, R.id.tv_allow_gallery, "field 'tvAllowGallery'", TextView.class);
        galleryViewPmActivity = galleryView;
        galleryView.setOnClickListener(new GalleryClickListener(permissionManagerActivity));
        View storageView = Utils.findRequiredView(view, R.id.tv_allow_storage, "field 'tvAllowStorage' and method 'onClick'");
        permissionManagerActivity.tvAllowStorage = Utils.castView(storageView, R.id.tv_allow_storage, "field 'tvAllowStorage'", TextView.class);
        storageViewPmActivity = storageView;
        storageView.setOnClickListener(new StorageClickListener(permissionManagerActivity));
        View notificationView = Utils.findRequiredView(view, R.id.tv_allow_notification, "field 'tvAllowNotification' and method 'onClick'");
        permissionManagerActivity.tvAllowNotification = Utils.castView(notificationView, R.id.tv_allow_notification, "field 'tvAllowNotification'", TextView.class);
        notificationViewPmActivity = notificationView;
        notificationView.setOnClickListener(new NotificationClickListener(permissionManagerActivity));
        View consentView = Utils.findRequiredView(view, R.id.tv_allow_consent, "field 'tvAllowConsent' and method 'onClick'");
        permissionManagerActivity.tvAllowConsent = Utils.castView(consentView, R.id.tv_allow_consent, "field 'tvAllowConsent'", TextView.class);
        consentViewPmActivity = consentView;
        consentView.setOnClickListener(new ConsentClickListener(permissionManagerActivity));
        // The back button is only a click target, so it is kept in this binding but not stored on
        // the activity.
        backViewPmActivity = Utils.findRequiredView(view, R.id.btn_back, "method 'onClick'");
        backViewPmActivity.setOnClickListener(new BackClickListener(permissionManagerActivity));
    }

    @Override
    @UiThread
    public void unbind() {
    }
    /**
     * These final fields keep the clickable views reachable from the binding. Each is assigned
     * exactly once in the constructor.
     */
    public final View cameraViewPmActivity;
    public final View galleryViewPmActivity;
    public final View storageViewPmActivity;
    public final View notificationViewPmActivity;
    public final View consentViewPmActivity;
    public final View backViewPmActivity;

}
