package capture

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ezscanner.scannertoscanpdf.R

/**
 * "Get app" of the QR mode's cross-promotion (layout_cross): the store opens on the app named
 * beside it; without a store app nothing happens.
 */
class ClickActionHandler(private val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val appName = activity.findViewById<TextView>(R.id.tv_app_name)?.text?.toString().orEmpty()
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(appName))))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
