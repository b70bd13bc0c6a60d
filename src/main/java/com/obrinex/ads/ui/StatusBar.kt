package com.obrinex.ads.ui

import android.app.Activity
import androidx.core.view.WindowCompat

/** Dark status bar icons when isLight (a light bar colour), light icons otherwise. */
fun setLightStatusBar(activity: Activity, isLight: Boolean) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = isLight
}
