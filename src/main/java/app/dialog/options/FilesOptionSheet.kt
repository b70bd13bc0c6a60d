/*
 * Shows a document option sheet pinned to the bottom of the screen with four buttons. Each click
 * builds a new handler object from an integer and this sheet, then invokes it with the clicked
 * view. The four lateinit action lambdas have no default value. Reading one before the owner
 * assigns it throws UninitializedPropertyAccessException.
 */
package app.dialog.options

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.SyncFilesBinding
import app.resources.R
import app.extension.click
import app.documentlist.ScreenDataHandler
import app.filter.ActivityCallback
import app.screens.actions.DialogClickHandler
import app.screens.actions.ResultActionHandler

class FilesOptionSheet(activity: AppCompatActivity, inflater: Function1<LayoutInflater, SyncFilesBinding>) :
    BaseBindingDialog<SyncFilesBinding>(activity, inflater) {

    lateinit var saveFilesAction: () -> Unit
    lateinit var editFilesAction: () -> Unit
    lateinit var deleteFileAction: () -> Unit
    lateinit var syncAction: () -> Unit

    override fun bindView(binding: SyncFilesBinding) {
        // A new handler is created on every click, so the handlers keep no state from one tap to
        // the next.
        viewBinding.btnSaveFiles.click { DialogClickHandler(3, this).invoke(it) }
        viewBinding.btnEditFiles.click { ResultActionHandler(4, this).invoke(it) }
        viewBinding.btnDeleteFile.click { ActivityCallback(2, this).invoke(it) }
        viewBinding.btnSync.click { ScreenDataHandler(this, 2).invoke(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These window settings are applied before super.onCreate: full width, content height,
        // bottom gravity, a transparent background and the shared DialogAnimation style.
        window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.DialogAnimation
        }
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        // The event is logged on every call to show, before the base class displays the dialog.
        service.logEvent("Doc_MoreOPT_Show")
        super.show()
    }

}
