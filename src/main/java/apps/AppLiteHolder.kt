package apps

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.AppLite
import app.camera.FolderViewUtils
import com.obrinex.ads.R
import com.obrinex.ads.loadImage
import com.obrinex.ads.openLink

/**
 * One app of the eco app list; a tap tells the listener and opens its store link (as AdClickListener's
 * app case does; the holder sets it inline while AdClickListener waits for the banner's classes).
 */
class AppLiteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField var appLite: AppLite? = null
    @JvmField var folderViewUtils: FolderViewUtils? = null

    fun bind(app: AppLite, listener: FolderViewUtils?) {
        appLite = app
        folderViewUtils = listener
        itemView.findViewById<ImageView>(R.id.ivIcon)?.loadImage(app.iconUrl)
        itemView.findViewById<TextView>(R.id.tvHeadline)?.text = app.appHeadline
        itemView.findViewById<TextView>(R.id.tvTitle)?.text = app.appDescription
        itemView.findViewById<TextView>(R.id.tvRate)?.text = app.appRating.toString()
        itemView.findViewById<TextView>(R.id.tvSize)?.text = app.appSize
        itemView.setOnClickListener {
            listener?.onAppClicked(app)
            openLink(it.context, app.linkTracking)
        }
    }
}
