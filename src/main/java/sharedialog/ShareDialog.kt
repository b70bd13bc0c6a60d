/*
 * Shows a document's save/share dialog and keeps its state. showDialog reads the purchase flag,
 * sets the lock icons and ad loading from it, logs the opening and marks the quality row. bindView
 * hands each tap to a handler object that gets this dialog. showLoading and hideProgress swap the
 * content for a progress area and switch whether the dialog can be cancelled.
 */
package sharedialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.ads2.RewardAdManager
import app.base.BaseBindingDialog
import app.binding.NativeAdBinding
import app.callback.EventFunction
import app.crop.editor.ClickHandler
import app.crop.editor.ViewStateHandler
import app.documentlist.DialogActionListener
import app.documentlist.DialogCallbackHandler
import app.documentlist.DialogDismissClickListener
import app.documentlist.MultiActionClickListener
import app.documentlist.SettingsActionProvider
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.utils.PageStorage
import java.io.File

/**
 * The save/share dialog of a document: quality choice, save or share as PDF, export the pages as
 * images, rename, open in the PDF reader. Its buttons hand on to the handler classes; the screen
 * that shows it sets the callbacks.
 */
class ShareDialog(activity: AppCompatActivity) :
    BaseBindingDialog<NativeAdBinding>(activity, { DataBindingUtil.inflate(it, R.layout.dialog_share, null, false) }) {
    // The document whose PDF name is shown and opened; when it is null the name row is hidden and
    // openInPdfReader does nothing.
    @JvmField var document: Document? = null
    // Overwritten by showDialog on every showing.
    @JvmField var isShareMode = false
    /** Chosen PDF/image quality: 1.0 best, 0.7 compressed. */
    @JvmField var quality = 1.0f
    // Copied from quality by updateQualitySelection.
    @JvmField var scale = 1.0f
    /** Buyers skip the save/share locks and the image-export lock. */
    @JvmField var handleExternally = false
    // Set to the purchase flag together with handleExternally; when true the image-export lock
    // icon is hidden.
    @JvmField var isUnlocked = false
    @JvmField var onProgressCallback: ((Float, Boolean) -> Unit)? = null
    @JvmField var onSliderChanged: ((Float) -> Unit)? = null
    @JvmField var onDismissCallback: (() -> Unit)? = null
    @JvmField var onRenameClicked: (() -> Unit)? = null
    @JvmField var onShareClick: (() -> Unit)? = null
    @JvmField var callback: (() -> Unit)? = null
    // Rewarded ad loader bound to this screen; showDialog loads it only for users without a
    // purchase.
    val viewModel = RewardAdManager().apply {
        this.activity = activity
        adUnitId = "ca-app-pub-0000000000000000/0000000000"
    }

    // Each tap builds a new handler from this dialog and passes it the tapped view; the handlers
    // read and change the fields above.
    override fun bindView(binding: NativeAdBinding) {
        applyWidth()
        binding.layoutBest.setOnClickListener { DialogDismissClickListener(this, 1).invoke(it) }
        binding.layoutCompressed.setOnClickListener { DialogActionListener(this, 1).invoke(it) }
        binding.layoutShare.setOnClickListener { EventFunction(1, this).invoke(it) }
        binding.layoutExportImage.setOnClickListener { DialogCallbackHandler(1, this).invoke(it) }
        binding.imageFive.setOnClickListener { MultiActionClickListener(this, 1).invoke(it) }
        binding.layoutRemoveWatermark.setOnClickListener { SettingsActionProvider(0, this).invoke() }
        binding.linearContainer.setOnClickListener { ClickHandler(this, 2).invoke(it) }
        binding.imageThree.setOnClickListener { ViewStateHandler(1, this).invoke(it) }
    }

    fun showDialog(fromScreen: String, typeShareSave: String, isShareMode: Boolean) {
        this.isShareMode = isShareMode
        // Read on each showing, so a purchase made since the last one unlocks the dialog at once.
        val isPurchased = PageStorage.preference.getBoolean("IS_PURCHASE", false)
        handleExternally = isPurchased
        isUnlocked = isPurchased
        if (!isPurchased) viewModel.loadAd()
        analytics.logEvent("ShareDlg_Show", Bundle().apply {
            putString("from_screen", fromScreen)
            putString("type_share_save", typeShareSave)
        })
        show()
        with(binding) {
            textFour.text = document?.let { it.name + ".pdf" }
            layoutName.visibility = if (document != null) View.VISIBLE else View.GONE
            imgLock.visibility = if (isPurchased) View.GONE else View.VISIBLE
            imgLockImages.visibility = if (isUnlocked) View.GONE else View.VISIBLE
            layoutRemoveWatermark.visibility = if (isPurchased) View.GONE else View.VISIBLE
        }
        // Clears any progress state left from an earlier export and makes the dialog cancellable
        // again.
        hideProgress()
        // Example: quality 0.7 marks the compressed row, 1.0 the best row.
        updateQualitySelection(quality != 1.0f)
    }

    /** Marks the chosen quality; the export runs at it. */
    fun updateQualitySelection(compressed: Boolean) {
        scale = quality
        binding.imgBest.isSelected = !compressed
        binding.imgCompressed.isSelected = compressed
    }

    fun showLoading() {
        // Back press and outside taps cannot close the dialog while an export runs; hideProgress
        // lifts this.
        setCancelable(false)
        binding.layoutProcess.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the content's layout space while the progress area
        // shows.
        binding.layoutContent.visibility = View.INVISIBLE
    }

    fun hideProgress() {
        setCancelable(true)
        binding.layoutProcess.visibility = View.INVISIBLE
        binding.layoutContent.visibility = View.VISIBLE
    }

    /** Opens the document's PDF in the PDF reader app, or its store page when it is missing. */
    fun openInPdfReader() {
        val doc = document ?: return
        // The PDF is expected at documentPath/name.pdf, the same name shown in textFour.
        val file = File(doc.documentPath, doc.name + ".pdf")
        // Content URI through the app's FileProvider, with the package name plus .provider as
        // authority; a file outside the provider's configured paths makes this call throw.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        // A launch intent exists only when the reader app is installed; otherwise its store page
        // opens instead.
        if (activity.packageManager.getLaunchIntentForPackage("com.obrinex.pdfreader") != null) {
            intent.setPackage("com.obrinex.pdfreader")
            intent.setDataAndType(uri, "application/pdf")
            // Lets the receiving app read the content URI without its own storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, "Open File"))
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.obrinex.pdfreader&listing=crossfrompdfscanner")
            activity.startActivity(intent)
        }
    }

    override fun dismiss() {
        // Every dismiss call passes through here, including ones made from code, so each is logged
        // under the close event.
        analytics.logEvent("ShareDlg_Close_Clicked")
        super.dismiss()
    }
}
