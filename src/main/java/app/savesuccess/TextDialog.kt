package app.savesuccess

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import app.documentlist.ShareDialogListener
import app.result.OpenLinkAction
import java.io.File

/**
 * The saved-file dialog that Koin builds (ScannerModule): its share and link taps
 * (MultiActionClickListener kind 5, DialogActionListener's default kind) go to the callbacks its
 * owner sets, then it closes.
 */
class TextDialog(activity: AppCompatActivity) : AppCompatDialog(activity) {
    @JvmField var onShareClicked: ShareDialogListener? = null
    @JvmField var onUrlClicked: OpenLinkAction? = null
    @JvmField var savedFile: File? = null
}
