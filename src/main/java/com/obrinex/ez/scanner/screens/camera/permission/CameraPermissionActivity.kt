package com.obrinex.ez.scanner.screens.camera.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.actions.ActionClickListener2
import app.actions.NavigationClickListener
import app.actions2.CameraPermissionResultHandler
import app.actions2.ClickActionListener
import app.base.BaseBindingActivity
import app.binding.ScanRippleBinding
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.orhanobut.hawk.Hawk

/**
 * Asks for the camera before scanning. Enable requests it, or opens the app's settings once it was
 * denied for good; "see how it works" opens the tutorial, whose OK result closes this screen too.
 */
class CameraPermissionActivity : BaseBindingActivity<ScanRippleBinding>({
    DataBindingUtil.inflate(it, R.layout.activity_camera_permission, null, false)
}) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField var clickPermission = false
    @JvmField var clickGoToSetting = false
    @JvmField val cameraRequestCode = 100
    @Suppress("UNCHECKED_CAST")
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraPermissionResultHandler(this) as ActivityResultCallback<ActivityResult>)

    override fun readArguments(bundle: Bundle?) {}

    override fun initViews() {}

    override fun initObservers() {}

    override fun setupListeners() {
        binding.rootLayout.setOnClickListener(ClickActionListener(0, this))
        binding.iconView.setOnClickListener(ActionClickListener2(1, this))
        binding.subtitleView.setOnClickListener(NavigationClickListener(1, this))
    }

    override fun initCallbacks() {}

    override fun onResume() {
        super.onResume()
        // Back from the app's settings with the camera allowed: nothing is left to ask.
        if (clickGoToSetting && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != cameraRequestCode) return
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            finish()
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // Denied for good: only the settings page can allow it now.
            Hawk.put(Manifest.permission.CAMERA, true)
            binding.titleView.text = getString(R.string.go_to_settings)
        }
    }
}
