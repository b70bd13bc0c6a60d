/*
 * Opens the camera screen variant for a free user whose created-document count is 3. It checks the
 * limit banner, QR mode's effect on the shutter and gallery controls, the grid toggle and Done.
 */
package com.obrinex.ez.scanner.screens.camera

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraActivity2Test {
    /** A free user at the free-scan limit opens the copy: the limit banner shows; QR mode greys the shutter; Done closes it. */
    @Test
    fun freeUserAtTheLimitSeesTheBannerAndQrModeDisablesTheShutter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Three created documents meet the default free scan limit of 3, which brings up the
        // banner.
        Hawk.put("DocumentCreated", 3)
        val camera = Robolectric.buildActivity(CameraActivity2::class.java, Intent().putExtra("ACTION", 6)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = camera.binding

        assertEquals(View.VISIBLE, binding.bottomBarBinding.root.visibility)
        assertEquals("Free scans are limited to 3. Upgrade now", binding.bottomBarBinding.txtLimit.text.toString())
        // The ads area stays hidden while the limit banner shows.
        assertEquals(View.GONE, binding.layoutAds.visibility)

        // Item 0 of the mode picker is QR mode.
        camera.onItemSelected(0)
        assertFalse(binding.imgMode.isEnabled)
        assertEquals(View.VISIBLE, binding.layoutCenter.visibility)
        // The gallery button is INVISIBLE rather than GONE, so its space in the layout is kept.
        assertEquals(View.INVISIBLE, binding.imgGallery.visibility)

        binding.imgGrid.performClick()
        assertTrue(binding.imgGrid.isSelected)
        binding.layoutDone.performClick()
        assertTrue(camera.isFinishing)
    }
}
