package com.obrinex.ads

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Opens an ad's link (store page or site); a device with nothing to open it does nothing. */
fun openLink(context: Context, link: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: Exception) {
    }
}

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** The web ads need a WebView, which a device may not have. */
fun isWebViewSupported(context: Context): Boolean =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
