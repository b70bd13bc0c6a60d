package app.movefolder

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.FolderSelectBinding
import app.data.FolderManager
import app.extension.launchIo
import app.extension.setClickListener
import app.resources.StringRes
import com.obrinex.ez.scanner.database.table.Folder

/**
 * Dialog that lists the folders an item can be moved to. loadFolder creates a fresh
 * MoveFolderAdapter, attaches it to rcvFolder and forwards its row clicks to onFolderClick. It
 * then reads every folder on an IO coroutine, builds the filtered list and hands it to the adapter
 * on the UI thread. The cancel button only dismisses the dialog. show logs an analytics event
 * before calling the base implementation.
 */
class MoveDialog(
    activity: AppCompatActivity,
    val folderRepository: FolderManager
) : BaseBindingDialog<FolderSelectBinding>(
    activity,
    MoveDialog.MoveDialogInflater
) {
    lateinit var adapter: MoveFolderAdapter
    /**
     * Receives the clicked Folder and its adapter position. With no listener set, clicks are
     * dropped.
     */
    var onFolderClick: ((folder: Folder?, i: Int) -> Unit)? = null
    var itemAdapter: ((Any?) -> Any?)? = null

    public object MoveDialogInflater : Function1<LayoutInflater, FolderSelectBinding> {
        override fun invoke(inflater: LayoutInflater): FolderSelectBinding =
            FolderSelectBinding.inflate(inflater)
    }

    override fun bindView(binding: FolderSelectBinding) {
            binding.btnCancel.setClickListener { dismiss() }
    }

    /**
     * Each call replaces adapter, so a list submitted to an earlier instance is not carried over.
     */
    fun loadFolder(currentFolder: Folder?) {
        adapter = MoveFolderAdapter(
            activity, onItemClick = { folder, status ->
                onFolderClick?.invoke(folder, status)
            })
        adapter.let {
            binding.rcvFolder.adapter = it

            activity.launchIo {

                Log.d("LAM", "getAllFolder: ")
                val folders = folderRepository.folderDao.getAllFolders()
                // The move-out entry goes first, followed by every folder whose name differs from
                // the current folder's. For example, with current folder A and stored folders A, B
                // and C, the list is [move out, B, C]. With no current folder, no move-out entry
                // is added.
                val filers = ArrayList<Folder>()
                // Offer a "move out" entry when the item currently sits inside a folder
                if (currentFolder != null) {
                    filers.add(
                        Folder(
                            context.getString(
                                StringRes.move_out
                            )
                        )
                    )
                }
                filers.addAll(folders.filter { it.name != currentFolder?.name })
                Log.e("TAN", "loadFolder: list = $folders")
                // The query runs on an IO thread, so the list is posted back to the UI thread
                // before it is handed to the ListAdapter.
                activity.runOnUiThread {
                    adapter.submitList(filers)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyWidth()
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        getService().logEvent("SelectSCR_MoveDilg_Show")
        super.show()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
