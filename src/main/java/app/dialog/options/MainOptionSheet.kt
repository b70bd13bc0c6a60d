/*
 * Shows the main screen's "more" option sheet at the bottom of the screen. It has buttons for
 * importing, creating a folder, renaming and selecting. Each click builds a handler from an
 * integer and this sheet, then invokes it with the clicked view. The five lateinit lambdas must be
 * assigned before anything reads them, or they throw UninitializedPropertyAccessException.
 * onCreate configures the window before the base class runs, and show logs an analytics event
 * first.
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
import app.binding.FileActionsBinding
import app.resources.R
import app.extension.click
import app.screens.actions.CallbackActionHandler
import app.screens.actions.ClickActionHandler
import app.screens.actions.MainActionHandler
import app.screens.actions.SaveSignatureHandler
import app.screens.actions.SyncStateHandler

class MainOptionSheet(activity: AppCompatActivity, inflater: Function1<LayoutInflater, FileActionsBinding>) :
    BaseBindingDialog<FileActionsBinding>(activity, inflater) {

    lateinit var importPdfAction: () -> Unit
    /**
     * folderAction, renameAction and pathHelper return Any?, while importPdfAction and
     * selectAction return Unit.
     */
    lateinit var folderAction: () -> Any?
    lateinit var renameAction: () -> Any?
    lateinit var pathHelper: () -> Any?
    lateinit var selectAction: () -> Unit

    override fun bindView(binding: FileActionsBinding) {

        with(viewBinding)
        {
            // Inside with(viewBinding) a bare this refers to the binding, so the label is needed
            // to pass the sheet itself to each handler.
            btnImportFilePdf.click { MainActionHandler(3, this@MainOptionSheet).invoke(it) }
            btnNewFolder.click { SaveSignatureHandler(2, this@MainOptionSheet).invoke(it) }
            btnRename.click { SyncStateHandler(3, this@MainOptionSheet).invoke(it) }
            btnImportPdf.click { ClickActionHandler(2, this@MainOptionSheet).invoke(it) }
            btnSelect.click { CallbackActionHandler(3, this@MainOptionSheet).invoke(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Full width, content height, bottom gravity, transparent background and DialogAnimation
        // are all set before super.onCreate runs.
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
        // The event is logged on every show call, before the dialog appears.
        service.logEvent("MainSCR_More_Show")
        super.show()
    }

}
