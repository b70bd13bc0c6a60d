/*
 * Shows a name-entry dialog that, depending on mode, pre-fills either a free default folder name
 * or the current name of a document or folder. bindView installs a NameInputFilter built around
 * this dialog on the field and wires the title, cancel and dismiss handlers. onCreate sizes the
 * window to 92% of the screen width and keeps the keyboard visible. onStart fills the field and
 * button labels each time the dialog starts, so mode, document and folder must be set before
 * showing.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.crop.editor.DialogListener
import app.data.FolderManager
import app.extension.setClickListener
import app.resources.R
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import app.binding.InputDialogBinding
import com.obrinex.ez.scanner.utils.ComponentFactory
import java.io.File

/**
 * Dialog asking for a folder or file name.
 *
 * [mode]: 1 – create a folder, 2 and 4 – rename a document, 3 – rename a folder.
 * [config] – FolderManager used as the storage source.
 * [onNameConfirmed] – callback receiving the confirmed name.
 * [document] / [folder] – the item being renamed.
 */
class NewFolderDialog(
    activity: AppCompatActivity,
    val config: FolderManager
) : BaseBindingDialog<InputDialogBinding>(activity, InputDialogBinding::inflate) {

    /**
     * Read only in onStart; values other than 1 to 4 leave the field and labels as the layout
     * defines them.
     */
    @JvmField
    var mode: Int = 1
    @JvmField
    var onNameConfirmed: ((name: String) -> Unit)? = null
    @JvmField
    var document: Document? = null
    var folder: Folder? = null
    var onFolderCreated: ((Folder) -> Any?)? = null
    var onFolderError: ((String) -> Any?)? = null

    /**
     * The backslash keeps $ a literal character rather than a string template.
     */
    val illegalChars = "=@/?.~#^|\$%&*!"
    /**
     * Created with the dialog and attached to the input field in bindView.
     */
    val nameFilter = NameInputFilter(this)

    override fun bindView(binding: InputDialogBinding) {
        binding.valueInput.filters = arrayOf<InputFilter>(nameFilter)

        // Because the window keeps the keyboard visible, the keyboard is hidden explicitly on
        // dismiss; the safe cast skips this if the service is unavailable.
        setOnDismissListener {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(this.binding.valueInput.windowToken, 0)
        }

        with(this.binding) {
            // Tapping the title closes the dialog without confirming a name.
            titleText.setClickListener { dismiss() }
            // The tap is passed to a DialogListener with code 2 and this dialog.
            cancelButton.setClickListener { DialogListener(2, this@NewFolderDialog).invoke(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // For example, 1080px × 0.92 = 993.6, which truncates to 993px.
            val w = (context.resources.displayMetrics.widthPixels * 0.92f).toInt()
            setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        Log.d("LAM", "onStart: ")
        with(binding) {
            when (mode) {
                1 -> {
                    service.logEvent("MainScr_NewFloderDilg_Show")
                    okButton.setText(R.string.new_folder)
                    var defaultName = "New Folder"
                    var index = 0
                    // Pick the first name that doesn't exist yet in the storage folder
                    while (true) {
                        // The name is appended directly to pdfPath with no separator added. For
                        // example, if "New Folder" and "New Folder(1)" exist, index reaches 2 and
                        // "New Folder(2)" is used. The loop ends only when a free name is found.
                        val testPath = "${ComponentFactory.pdfPath}$defaultName"
                        if (!File(testPath).exists()) {
                            valueInput.setText(defaultName)
                            // Selecting the whole name lets the first keystroke replace it.
                            valueInput.setSelection(0, defaultName.length)
                            break
                        }
                        index++
                        defaultName = "New Folder($index)"
                    }
                }

                2, 4 -> {
                    service.logEvent("Doc_RenameDlg_Show")
                    okButton.setText(R.string.file_name_title)
                    // If there is no document or it has no name, the field keeps its previous
                    // text.
                    document?.name?.let { name ->
                        valueInput.setText(name)
                        valueInput.setSelection(0, name.length)
                    }
                    // In the rename modes the cancel button shows the OK string, which the
                    // all-caps check below relies on.
                    cancelButton.setText(R.string.ok)
                }

                // Unlike the other modes, renaming a folder logs no event.
                3 -> {
                    okButton.setText(R.string.rename)
                    folder?.name?.let { name ->
                        valueInput.setText(name)
                        valueInput.setSelection(0, name.length)
                    }
                    cancelButton.setText(R.string.ok)
                }
            }

            // The OK button is shown in caps only while it reads "OK"
            cancelButton.isAllCaps = cancelButton.text.toString() == context.getString(R.string.ok)

            // Focus the name field once the dialog has settled
            Handler().postDelayed({ valueInput.requestFocus() }, 150)
        }
    }
}
