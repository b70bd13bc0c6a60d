/*
 * Ends the crop screen after a page is deleted: it returns result code 998 with the activity's
 * action under "ACTION", shows a page-deleted toast, then finishes.
 */
package app.crop.editor

import android.content.Intent
import android.widget.Toast
import app.resources.R
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity

class PageDeletedTask(
    private val activity: DraroTraActivity,
) : suspend () -> Unit {
    override suspend fun invoke() = invokeSuspend()

    fun invokeSuspend() {
        val intent = Intent()
        intent.putExtra("ACTION", activity.action)
        activity.setResult(998, intent)
        Toast.makeText(activity, activity.getString(R.string.page_deleted), Toast.LENGTH_SHORT)
            .show()
        activity.finish()
    }

}
