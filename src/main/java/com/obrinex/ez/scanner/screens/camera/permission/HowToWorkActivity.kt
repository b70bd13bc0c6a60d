package com.obrinex.ez.scanner.screens.camera.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseBindingActivity
import app.binding.HowToWorkBinding
import app.dispatch.ClickHandler
import com.obrinex.ez.scanner.utils.AppUtils
import com.obrinex.ezscanner.scannertoscanpdf.R

/**
 * The scanning tutorial that the camera permission screen opens. "Try scan" asks for the camera;
 * once it is allowed, the OK result takes the permission screen away too.
 */
class HowToWorkActivity : BaseBindingActivity<HowToWorkBinding>({
    DataBindingUtil.inflate(it, R.layout.activity_how_to_work, null, false)
}) {
    var fromTryScan = false
    val cameraRequestCode = 100

    override fun readArguments(bundle: Bundle?) {}

    override fun initViews() {
        // The tutorial video streams from the internet; offline the screen says so instead.
        ActivityCompat.requireViewById<View>(this, R.id.layout_not_internet).visibility =
            if (AppUtils.isNetworkAvailable(this)) View.GONE else View.VISIBLE
    }

    override fun initObservers() {}

    override fun setupListeners() {
        ActivityCompat.requireViewById<View>(this, R.id.img_back).setOnClickListener { finish() }
        ActivityCompat.requireViewById<View>(this, R.id.btnEnableCamera).setOnClickListener(ClickHandler(3, this))
    }

    override fun initCallbacks() {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraRequestCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
