package app.result

import com.obrinex.ez.scanner.screens.result.ResultActivity

/**
 * Shows the screen's delete confirmation, whose OK deletes the document; false shows nothing.
 */
class ShowDeleteDialogTask(private val isAdded: Boolean, private val activity: ResultActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        if (isAdded) activity.deleteDialog.show()
    }
}
