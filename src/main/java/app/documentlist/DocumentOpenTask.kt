package app.documentlist

import androidx.datastore.preferences.protobuf.o_2
import com.obrinex.ez.scanner.database.table.Document

class DocumentOpenTask(
    private val fragment: MainFragment,
    private val document: Document,
    private val position: Int
) : o_2() {
    /**
     * Opens the captured document at its captured position once invoked.
     */
    override fun a() {
        fragment.openFileActivity(document, position)
    }
}
